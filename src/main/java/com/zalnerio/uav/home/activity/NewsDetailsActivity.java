/*
 * Shows one detail screen for either a report or a violation notice, chosen by the "type" extra.
 * "1" loads report details through postReport; any other value loads violation details through
 * postMsgDetail and relabels the static texts. initArgs must run first because both requests send
 * the "id" extra and both responses show the "time" extra. The reason-code map filled in initData
 * is what the response callbacks use to turn the returned reason type into a label.
 */
package com.zalnerio.uav.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityNewsDetails2Binding;
import com.zalnerio.uav.home.bean.NewDetailsBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情
 */

public class NewsDetailsActivity extends BaseActivity<ActivityNewsDetails2Binding> {


    /**
     * Record id sent as the "id" field of either detail request; set from the extras in initArgs.
     */
    String id = "";
    /**
     * Reason-type codes, as strings, mapped to display labels; read only by the response
     * callbacks, so a code missing from it yields null.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * "1" selects the report layout; every other value selects the violation layout.
     */
    String type="1";
    /**
     * Time passed in by the caller; shown as-is in tvTime because neither response supplies one.
     */
    String time="";


    @Override
    protected boolean initArgs(Bundle bundle) {
        id = bundle.getString("id");
        type=bundle.getString("type");
        time=bundle.getString("time");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        settingWindow(viewBinding.mLnMineTop);

        // Example: NewsListActivity opens this screen with type "1" for items whose sysMsgType is
        // "3", and with type "2" for items whose type is "0", which lands in the else branch.
        if(type.equals("1")){
            viewBinding.headTitle.mTvtitleTitle.setText("举报详情");
            setReport();
            viewBinding.imJb.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_rw_48));
        }else{
            viewBinding.headTitle.mTvtitleTitle.setText("违规详情");
            getMsgDetail();
            viewBinding.tvText1.setText("违规详情");
            viewBinding.tvText2.setText("违规对象");
            viewBinding.tvText3.setText("违规原因");

            viewBinding.tvTTitle.setText("处理结果");
            viewBinding.tvTContext.setText("您发布的笔记内容涉嫌违规");

            viewBinding.imJb.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_93));
        }


    }

    @Override
    protected void initData() {
        super.initData();
        map.put("0", "垃圾广告/恶意营销");
        map.put("1", "违法信息（涉政、暴恐、违禁等）");
        map.put("2", "人身攻击/辱骂/引战");
        map.put("3", "不实信息/谣言");
        map.put("4", "色情低俗/软色情");
        map.put("5", "骚扰/恶意引战/挑拨群体对立");
        map.put("6", "侵犯权益（抄袭、盗图、冒充）");
        map.put("7", "危害未成年人（诱导打赏、不良引导）");
        map.put("8", "刷屏/灌水/无意义内容");
        map.put("9", "标题党/封面党/诱导点击");
        map.put("99", "其他");
    }





    /**
     * 违规详情
     */
    private void getMsgDetail(){

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager
                .getRequestConmmunity()
                .postMsgDetail(NetWorkManager.getToken(), NetWorkManager.toRequestBody(requestObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NewDetailsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<NewDetailsBean> bean) {

                        // Only code "00" fills the views; any other code leaves the layout as it
                        // is and only clears the loading state.
                        if (bean.getCode().equals("00")) {

                            viewBinding.tvTitle.setText(bean.getData().getTargetContent());
                            viewBinding.tvTxtTime.setText("违规时间");
                            viewBinding.tvTime.setText(time);

                            // The reason row starts hidden and is shown only when the code has a
                            // label. For example, "2" shows "人身攻击/辱骂/引战", while an unmapped code
                            // such as "42" keeps it hidden.
                            viewBinding.layLy.setVisibility(View.GONE);
                            if(map.get(bean.getData().getReasonType())!=null){
                                viewBinding.layLy.setVisibility(View.VISIBLE);
                                viewBinding.tvContext.setText(map.get(bean.getData().getReasonType()));
                            }
                            // Null content is shown as an empty string.
                            viewBinding.tvStart.setText(bean.getData().getContent()==null?"":bean.getData().getContent());
                        }
                        // Runs in onNext as well as in the terminal callbacks, so on success it is
                        // called twice and must tolerate repeated calls.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });


    }


    /**
     * 举报详情
     */
    private void setReport() {

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager
                .getRequestConmmunity()
                .postReport(NetWorkManager.getToken(), NetWorkManager.toRequestBody(requestObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NewDetailsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<NewDetailsBean> bean) {

                        if (bean.getCode().equals("00")) {

                            viewBinding.tvTitle.setText(bean.getData().getTargetContent());
                            viewBinding.tvTxtTime.setText("举报时间");
                            viewBinding.tvTime.setText(time);
                            // Unlike the violation path, the reason row visibility is not changed
                            // here, so an unmapped code leaves the row's existing text in place.
                            if(map.get(bean.getData().getReasonType())!=null){
                                viewBinding.tvContext.setText(map.get(bean.getData().getReasonType()));
                            }
                            viewBinding.tvStart.setText(bean.getData().getContent()==null?"":bean.getData().getContent());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });


    }
}
