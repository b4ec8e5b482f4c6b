/*
 * Shows the outcome of one certification record identified by the id extra. initData starts
 * getReadData, which posts the id as JSON. On a "00" response it stores the
 * AuthenticationMessageBean, fills the header through setData and, by type, copies the auth info
 * into an OrganBean for type 0 or a LicenseBean for types 1 and 2. Clicking the certification view
 * does nothing until that response arrives; after that it opens RealOrganActivity or
 * RealCaptainActivity with the prepared bean. Any other response code shows the server message and
 * closes the screen.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityCertificationResultBinding;
import com.zalnerio.uav.home.bean.AuthenticationMessageBean;
import com.zalnerio.uav.home.bean.LicenseBean;
import com.zalnerio.uav.home.bean.OrganBean;
import com.zalnerio.uav.home.mine.ContactActivity;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationResultActivity extends BaseActivity<ActivityCertificationResultBinding> {
    /**
     * 跳转用
     */
    Intent intent;
    /**
     * Certification record id from the intent, sent as the only field of the detail request.
     */
    String id = "";
    /**
     * Response data, null until onNext succeeds. The click handler tests it so taps made before
     * the response are ignored.
     */
    AuthenticationMessageBean bean=null;
    /**
     * Built only for type 0 and stays null for other types.
     */
    OrganBean organBean=null;
    /**
     * Built only for type 1 or 2.
     */
    LicenseBean licenseBean=null;
    /*
     * 跳转
     *   * @param context
     *   * @param id
     * */
    public static void show(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, CertificationResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("认证结果");
    }


    @Override
    protected void initData() {
        super.initData();

        getReadData();
        viewBinding.tvCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean == null) {
                    return;
                }
                // Type strings follow the labels in setData: 3 is real-name, 0 is institution
                // licence, and 1 and 2 are instructor and captain. Any other value matches no case
                // and does nothing.
                switch (bean.getType()) {
                    //实名认证
                    case "3": {
                        ToolUtil.showTip(mContext, "待开发");
                    }
                    break;
                    //机构执照
                    case "0":
                        if (organBean == null) {
                            return;
                        }
                        intent = new Intent(mContext, RealOrganActivity.class);
                        intent.putExtra("institutionBean", organBean);
                        startActivity(intent);
                        break;
                    //教练，机长
                    case "1":
                    case "2":
                        intent = new Intent(mContext, RealCaptainActivity.class);
                        // The intent is created before this check, so a missing licenseBean
                        // discards it without starting anything.
                        if (licenseBean == null) {
                            return;
                        }
                        intent.putExtra("captainBean", licenseBean);
                        startActivity(intent);
                        break;
                }
            }
        });
        viewBinding.tvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(ContactActivity.class);
            }
        });
    }

    public void setData(AuthenticationMessageBean bean) {
        // lay1 is shown first and hidden again for status 1 and 2, so it stays visible only for
        // status 0 or an unrecognised status.
        viewBinding.lay1.setVisibility(View.VISIBLE);
        String title = "";
        switch (bean.getType()) {
            //实名认证
            case "3":
                title = "实名认证";
                break;
            //机构执照
            case "0":
                title = "机构执照认证";
                break;
            //教练
            case "1":
                title = "教员";
                break;
            //机长
            case "2":
                title = "机长";
                break;
        }
        // getAuthInfo is non-null here because onNext finishes before calling setData when it is
        // null. Status 0 shows the server comment, or empty text if that is null. Status 1 and 2
        // share the same text and icon_rz_1. Any other status leaves the views unchanged.
        if (bean.getAuthInfo().getAuthStatus().equals("0")) {
//            认证失败
            viewBinding.tvTitle.setText(title + "认证失败");
            viewBinding.tvText.setText(bean.getComment() != null ? bean.getComment() : "");
            viewBinding.imBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_rz_3));
        } else if (bean.getAuthInfo().getAuthStatus().equals("1")) {
            viewBinding.lay1.setVisibility(View.GONE);
//         认证成功
            viewBinding.tvTitle.setText(title + "认证成功");
            viewBinding.tvText.setText("专享更多安全保障，更多优惠特权");
            viewBinding.imBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_rz_1));
        } else if (bean.getAuthInfo().getAuthStatus().equals("2")) {
            viewBinding.lay1.setVisibility(View.GONE);
//          审核中
            viewBinding.tvTitle.setText(title + "审核中");
            viewBinding.tvText.setText("专享更多安全保障，更多优惠特权");
            viewBinding.imBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_rz_1));

        }


    }


    /**
     * 获取认证详情
     */
    private void getReadData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where the fields and views are changed.
        NetWorkManager.getRequestUUA().postcertification(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AuthenticationMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AuthenticationMessageBean> bean) {
                        if (bean.getCode().equals("00")) {
                            CertificationResultActivity.this.bean = bean.getData();
                            // An absent authInfo is treated as a deleted record: a tip is shown,
                            // the screen closes, and setData and bean building are skipped, since
                            // both read authInfo.
                            if (CertificationResultActivity.this.bean.getAuthInfo() == null) {
                                ToolUtil.showTip(mContext, "认证信息已删除");
                                finish();
                                return;
                            }
                            setData(bean.getData());
                            // These beans are built after setData and are read only by the
                            // certification click handler.
                            switch (CertificationResultActivity.this.bean.getType()) {
                                case "0":
                                    organBean = new OrganBean();
                                    organBean.setId(CertificationResultActivity.this.bean.getAuthInfo().getId());
                                    organBean.setLegalPerson(CertificationResultActivity.this.bean.getAuthInfo().getIdDocName());
                                    organBean.setLicenseAddress(CertificationResultActivity.this.bean.getAuthInfo().getLicenseAddress());
                                    organBean.setName(CertificationResultActivity.this.bean.getAuthInfo().getName());
                                    organBean.setLicensePeriodBegin(CertificationResultActivity.this.bean.getAuthInfo().getLicensePeriodBegin());
                                    organBean.setLicensePeriodEnd(CertificationResultActivity.this.bean.getAuthInfo().getLicensePeriodEnd());
                                    organBean.setLicenseCopy(CertificationResultActivity.this.bean.getAuthInfo().getLicenseCopy());
                                    organBean.setLicenseNumber(CertificationResultActivity.this.bean.getAuthInfo().getLicenseNumber());
                                    break;
                                case "1":
                                case "2":
                                    licenseBean = new LicenseBean();
                                    licenseBean.setExpireDate(CertificationResultActivity.this.bean.getAuthInfo().getExpiryDate());
                                    licenseBean.setLicenseCopy1(CertificationResultActivity.this.bean.getAuthInfo().getLicenseCopy1());
                                    licenseBean.setLicenseCopy2(CertificationResultActivity.this.bean.getAuthInfo().getLicenseCopy2());
                                    licenseBean.setLicenseNmber(CertificationResultActivity.this.bean.getAuthInfo().getLicenseNumber());
                                    licenseBean.setLicenseType(CertificationResultActivity.this.bean.getAuthInfo().getAuthType());
                                    licenseBean.setUsername(CertificationResultActivity.this.bean.getAuthInfo().getUsername());
                                    licenseBean.setIssueDate(CertificationResultActivity.this.bean.getAuthInfo().getIssueDate());
                                    // A null update date is stored as an empty string, while the
                                    // other fields are copied as they are, nulls included.
                                    licenseBean.setUpdateDate(CertificationResultActivity.this.bean.getAuthInfo().getUpdateDate() == null ? "" : CertificationResultActivity.this.bean.getAuthInfo().getUpdateDate());


                                    break;
                            }

                        } else {
                            // Any code other than "00" shows the server message and closes the
                            // screen.
                            ToolUtil.showTip(mContext, bean.getMessage());
                            finish();

                        }
                        // hideDialogLoading is also called from onError and onComplete, so it can
                        // run twice for one request.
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
