/*
 * Shows the user's exam score summary and a list of past exam records. show starts the screen.
 * initView sets up an edge-to-edge status bar and the title, then initData links the empty-state
 * view to the recycler view and calls myGrade. myGrade posts the user's bankId, then fills the
 * three count labels and the shared list from the response on the main thread. getAdapter then
 * builds a fresh adapter over that list, and the empty-state view is switched to ok or error
 * depending on whether any records arrived.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityChengJiDanListBinding;
import com.zalnerio.uav.home.adapter.AnswerHolder;
import com.zalnerio.uav.home.bean.MyScoreBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreListActivity extends BaseActivity<ActivityChengJiDanListBinding> {
    private RecyclerAdapter<MyScoreBean.ExamInfoListDTO> adapter;
    /**
     * Holds the exam records from the latest successful response; myGrade refills it and
     * getAdapter passes it to the adapter.
     */
    List<MyScoreBean.ExamInfoListDTO> list = new ArrayList<>();
    String droneType = "0";
    String licenseType = "2";

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ScoreListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化参数
     *
     * @param bundle 参数Bundle
     * @return 如果参数正确返回True，错误返回False
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        //创建透明栏
        Window window = getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));

        //设置状态栏颜色
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色透明
        window.setStatusBarColor(Color.TRANSPARENT);
        
        // The layout flags above let content draw under the transparent status bar, so this
        // spacer, 20 wide and as tall as the status bar, keeps the title from sitting beneath it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTvtitleTitle.setText("我的成绩");
    }

    @Override
    protected void initData() {
        super.initData();
        // Links the empty-state view to the recycler view before myGrade runs, since myGrade's
        // callbacks call ok or error on it.
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
        myGrade();
    }

    /**
     * Puts a new adapter on the recycler view on each call and hands it list; myGrade calls it
     * only after list has been refilled, so the rows match the latest response.
     */
    public void getAdapter() {
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<MyScoreBean.ExamInfoListDTO>() {

            @Override
            protected ViewHolder<MyScoreBean.ExamInfoListDTO> onCreateViewHolder(View root, int viewType) {
                return new AnswerHolder(root, new AnswerHolder.CallBack() {
                    @Override
                    public void onClick(MyScoreBean.ExamInfoListDTO data) {

                    }


                });
            }

            @Override
            protected int getItemViewType(int position, MyScoreBean.ExamInfoListDTO listDto) {
                // Every row returns the same layout as its view type, so an AnswerHolder is built
                // for every position.
                return R.layout.item_datijilu;
            }
        });
        adapter.setDataList(list);
    }

    //取得我的成绩
    private void myGrade() {
        // The body carries only the bankId from the cached user info; if put throws, the stack
        // trace is printed and the request is still sent with whatever obj holds.
        JSONObject obj = new JSONObject();
        try {

            obj.put("bankId", AccountInfo.getUserInfoBean().getBankId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call runs on an io thread and delivers its results on the main thread, because
        // onNext and onError update views.
        NetWorkManager.getRequestEdutraining().postMyGrade(NetWorkManager.getToken(), NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MyScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<MyScoreBean> t) {
                        // Code "00" marks success; any other code goes to the error state without
                        // touching the counts or the list. Each count falls back to "0" when its
                        // field is null, e.g. two exams with a null pass count show 2 and 0.
                        if (t.getCode().equals("00")) {
                            viewBinding.tvExamCount.setText(t.getData().getExamCount() == null ? "0" : t.getData().getExamCount());
                            viewBinding.tvPassCount.setText(t.getData().getPassCount() == null ? "0" : t.getData().getPassCount());
                            viewBinding.tvBestscore.setText(t.getData().getBestScore() == null ? "0" : t.getData().getBestScore());//最高分

                            // Clearing before addAll keeps repeated requests from stacking old
                            // records, and the adapter is rebuilt only after list holds the new
                            // data.
                            list.clear();
                            list.addAll(t.getData().getExamInfoList());
                            getAdapter();
                            if (list.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }

                        } else {
                            viewBinding.empty.error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also dismisses the loading dialog and shows the error
                        // state.
                        hideDialogLoading();
                        viewBinding.empty.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
