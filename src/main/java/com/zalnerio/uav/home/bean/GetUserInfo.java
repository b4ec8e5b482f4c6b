/*
 * Fetches the current user's profile with the stored token, IO-bound, and delivers it on the main
 * thread. On a "00" code it saves the data as JSON in AccountInfo and copies the raw string and
 * two user settings into AppConfig. It fills defaults for those settings when droneType is empty,
 * then reports success. A non-"00" code reports the server message and posts ExitLogin, while a
 * network error only reports.
 */
package com.zalnerio.uav.home.bean;

import com.google.gson.Gson;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetUserInfo {

    //获取用户数据
    public   void GetUserApi(UserBack listener) {

        NetWorkManager.getRequestUUA().postUserBean(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> mList) {
                            if (mList.getCode().equals("00")) {
                                // The data is saved twice: the Gson serialization goes to
                                // AccountInfo, and getDataString goes to AppConfig.appUserInfo.
                                String userinfo = new Gson().toJson(mList.getData());
                                AppConfig.appUserInfo = mList.getDataString();
                                AccountInfo.setUserinfo(userinfo);
                                // MULTI and VLOS are set together only when droneType is null or
                                // empty. A present droneType leaves licenseType as it came.
                                if (AccountInfo.getUserInfoBean().getDroneType() == null || AccountInfo.getUserInfoBean().getDroneType().equals("")) {
                                    AccountInfo.getUserInfoBean().setDroneType("MULTI");
                                    AccountInfo.getUserInfoBean().setLicenseType("VLOS");
                                }
                                // AppConfig reads both values back from getUserInfoBean after the
                                // defaults step, so it sees whatever that call returns at this
                                // point.
                                AppConfig.droneType = AccountInfo.getUserInfoBean().getDroneType();
                                AppConfig.licenseType = AccountInfo.getUserInfoBean().getLicenseType();
                                listener.sucss(mList);
                            } else {
                                // Here erry runs before ExitLogin is posted, the reverse of the
                                // token refresh order.
                                listener.erry(mList.getMessage());
                                EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only passes e.getMessage(), which may be null, and
                        // posts no ExitLogin event.
                        listener.erry(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    public interface UserBack {
        void sucss(BaseBean<UserInfoBean> userInfoBean);
        void erry(String string);
    }
}
