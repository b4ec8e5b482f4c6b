/*
 * A bottom popup for choosing a drone type (MULTI, FIXED, VTOL, HELI) and a license level (VLOS,
 * BEYOND_VLOS, INSTRUCTOR) and saving them on the server. The choice lives in the droneType and
 * licenseType fields, which start at defaults or, for a user with a token, at the values in the
 * stored user info. Each tap changes one field and calls initial, which repaints all seven options
 * from those fields. Submit builds a JSON body and setDrone posts it; on success the values are
 * copied into AppConfig, user info is fetched again, the question bank update is started with its
 * result posted on EventBus, and the caller receives 0 before the popup closes.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.core.BottomPopupView;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupLicenseTypeMenu extends BottomPopupView implements View.OnClickListener {
    /**
     * The rl_2_ rows set droneType and the lay_3_ rows set licenseType; each is paired with the
     * tv_ text of the same suffix.
     */
    private LinearLayout rl_2_dxy, rl_2_gdy, rl_2_czqj, rl_2_sjj;
    private LinearLayout lay_3_snj, lay_3_csj, lay_3_jy;
    private TextView tv_2_dxy, tv_2_gdy, tv_2_czqj, tv_2_sjj, tv_3_snj, tv_3_csj, tv_3_jy;
    private RelativeLayout rl_submit;
    ItemOnClickListener itemOnClickListener;
    Context context;
    /**
     * These defaults are what gets submitted when there is no token and the user taps nothing.
     */
    String droneType = "MULTI";
    String licenseType = "VLOS";


    public PopupLicenseTypeMenu(Context context, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.context = context;

        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_license_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_2_dxy = findViewById(R.id.rl_2_dxy);
        rl_2_gdy = findViewById(R.id.rl_2_gdy);
        rl_2_czqj = findViewById(R.id.rl_2_czqj);
        rl_2_sjj = findViewById(R.id.rl_2_sjj);
        lay_3_snj = findViewById(R.id.lay_3_snj);
        lay_3_csj = findViewById(R.id.lay_3_csj);
        lay_3_jy = findViewById(R.id.lay_3_jy);

        tv_2_dxy = findViewById(R.id.tv_2_dxy);
        tv_2_gdy = findViewById(R.id.tv_2_gdy);
        tv_2_czqj = findViewById(R.id.tv_2_czqj);
        tv_2_sjj = findViewById(R.id.tv_2_sjj);
        tv_3_snj = findViewById(R.id.tv_3_snj);
        tv_3_csj = findViewById(R.id.tv_3_csj);
        tv_3_jy = findViewById(R.id.tv_3_jy);
        rl_submit = findViewById(R.id.rl_submit);
        rl_2_dxy.setOnClickListener(this);
        rl_2_gdy.setOnClickListener(this);
        rl_2_czqj.setOnClickListener(this);
        rl_2_sjj.setOnClickListener(this);
        lay_3_snj.setOnClickListener(this);
        lay_3_csj.setOnClickListener(this);
        lay_3_jy.setOnClickListener(this);
        // A non-empty token replaces the defaults with the user's saved values; a saved value
        // outside the listed strings leaves its group with nothing highlighted.
        if (!AccountInfo.getToken().equals("")) {
            droneType = AccountInfo.getUserInfoBean().getDroneType();
            licenseType = AccountInfo.getUserInfoBean().getLicenseType();
        }

        // Both calls need the views above; initial also needs the final starting values of the two
        // fields.
        initial();
        initData();
    }

    @Override
    public void onClick(View view) {
        // Each case sets exactly one field and repaints, so the other group's choice is kept;
        // unmatched ids do nothing.
        switch (view.getId()) {
            case R.id.rl_2_dxy:
                droneType = "MULTI";
                initial();
                break;
            case R.id.rl_2_gdy:
                droneType = "FIXED";
                initial();
                // 固定翼
                break;
            case R.id.rl_2_czqj:
                droneType = "VTOL";
                initial();
                // 垂直起降
                break;
            case R.id.rl_2_sjj:
                droneType = "HELI";
                initial();
                break;

            case R.id.lay_3_snj:
                licenseType = "VLOS";
                initial();
                //视距内
                break;
            case R.id.lay_3_csj:
                licenseType = "BEYOND_VLOS";
                initial();
                //超视距
                break;
            case R.id.lay_3_jy:
                licenseType = "INSTRUCTOR";
                initial();
                //教员
                break;
            default:
                break;
        }
    }


    public interface ItemOnClickListener {
        void OnClick(int type);


    }


    public void initData() {

        rl_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplocation.baseHelper();
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("droneType", droneType);//机型：MULTI、FIXED、VTOL、HELI
                    jsonData.put("licenseType", licenseType);//执照级别：VLOS、BEYOND_VLOS、INSTRUCTOR

                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked instead of being handled here.
                    throw new RuntimeException(e);
                }
                // The fields are read at tap time, so the body carries the last choice made.
                setDrone(jsonData);


            }
        });

    }

    /**
     * Every option is first reset to the white background and dark text; without this the
     * previously chosen option would stay blue next to the new one.
     */
    public void initial() {

        rl_2_dxy.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));
        rl_2_gdy.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));
        rl_2_czqj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));
        rl_2_sjj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));
        lay_3_snj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));
        lay_3_csj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));
        lay_3_jy.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_white_bg));

        tv_2_dxy.setTextColor(ContextCompat.getColor(context, R.color.c85000000));
        tv_2_gdy.setTextColor(ContextCompat.getColor(context, R.color.c85000000));
        tv_2_czqj.setTextColor(ContextCompat.getColor(context, R.color.c85000000));
        tv_2_sjj.setTextColor(ContextCompat.getColor(context, R.color.c85000000));
        tv_3_snj.setTextColor(ContextCompat.getColor(context, R.color.c85000000));
        tv_3_csj.setTextColor(ContextCompat.getColor(context, R.color.c85000000));
        tv_3_jy.setTextColor(ContextCompat.getColor(context, R.color.c85000000));

        // At most one option per group is highlighted, the one matching the field's current
        // string.
        switch (droneType) {
            case "MULTI":
                rl_2_dxy.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_2_dxy.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "FIXED":
                rl_2_gdy.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_2_gdy.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "VTOL":
                rl_2_czqj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_2_czqj.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "HELI":
                rl_2_sjj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_2_sjj.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
        }

        switch (licenseType) {
            case "VLOS":
                lay_3_snj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_3_snj.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "BEYOND_VLOS":
                lay_3_csj.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_3_csj.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "INSTRUCTOR":
                lay_3_jy.setBackground(ContextCompat.getDrawable(context, R.drawable.ra8_blue_bg));
                tv_3_jy.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
        }
    }

    private void setDrone(JSONObject jsonData) {
        // The request runs on an io thread and its results arrive on the main thread, so the
        // callbacks can touch views and show messages directly.
        NetWorkManager.getRequestEdutraining().postDrone(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonData)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                // Only code "00" counts as accepted; AppConfig is changed only then, and any other
                // code shows the server message and keeps the popup open.
                if (stringBaseBean.getCode().equals("00")) {
                    AppConfig.droneType = droneType;
                    AppConfig.licenseType = licenseType;
                    // The returned body is not read here; the refetch only has to succeed before
                    // the bank update starts.
                    new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                        @Override
                        public void sucss(BaseBean<UserInfoBean> body) {
                            // Success posts an AppConfig.student event and failure an
                            // AppConfig.ForcedUpdate event, whenever complete is called.
                            QuestionManage.updateQuestionBank(new QuestionManage.CallBack() {
                                @Override
                                public void complete(boolean isCheng) {
                                    if (isCheng) {
                                        EventBus.getDefault().post(new Event(AppConfig.student));
                                    } else {
                                        EventBus.getDefault().post(new Event(AppConfig.ForcedUpdate));
                                    }

                                }
                            });
                            // Runs right after the update is started, without waiting for
                            // complete, so the caller hears 0 and the popup closes before the
                            // EventBus post.
                            itemOnClickListener.OnClick(0);
                            dismiss();

                        }

                        @Override
                        public void erry(String msg) {
                            // On a failed user info request the popup stays open, although the
                            // server has already accepted the choice and AppConfig holds the new
                            // values.
                            ToastUtil.showToast(context, msg);

                        }
                    });
                } else {
                    ToolUtil.showTip(context, stringBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
