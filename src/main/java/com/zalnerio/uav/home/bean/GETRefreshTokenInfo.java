/*
 * Exchanges the stored refresh token for new tokens. It puts the refresh token into a JSON body
 * and posts it on an IO thread, then handles the reply on the main thread. A "00" code stores the
 * new refresh token, the prefixed access token and two time values in AccountInfo before calling
 * sucss. Any other code, or a network error, posts an ExitLogin Event and calls erry with the same
 * fixed message.
 */
package com.zalnerio.uav.home.bean;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class GETRefreshTokenInfo {

    /**
     * Although it has the class's name, the void return type makes this a method, not a
     * constructor. Callers create an instance first and then call it.
     */
    public void GETRefreshTokenInfo(UserBack listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", AccountInfo.getRefreshToken());
        } catch (JSONException e) {
            // JSONException is checked, so it is wrapped in a RuntimeException instead of being
            // reported through the listener.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().postRefreshToken(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> mList) {
                        if (mList.getCode().equals("00")) {
                            AccountInfo.setRefreshToken(mList.getData().getRefreshToken());
                            // The access token is stored with a "Bearer " prefix, so a token "abc"
                            // is saved as "Bearer abc".
                            AccountInfo.setToken("Bearer " + mList.getData().getAccessToken());
                            // issuedAt is saved under the key "expirationTime" and expiresIn under
                            // "expire". Readers must use these exact keys.
                            AccountInfo.setSubject(mList.getData().getIssuedAt(),"expirationTime");
                            AccountInfo.setSubject(mList.getData().getExpiresIn(),"expire");
                            listener.sucss(mList);
                        }else{
                            // The event is posted before erry runs, so logout handlers see it
                            // before the listener does.
                            EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                            listener.erry("登录过期");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                        listener.erry("登录过期");
                    }
                    @Override
                    public void onComplete() {
                    }

                });
    }

    public interface UserBack {
        void sucss(BaseBean<LoginBean> userInfoBean);

        void erry(String string);
    }
}
