/*
 * Fetches the current user's real-identity record from the remote gateway. getUserRealInfo builds
 * a ProjectService from RetrofitUtils and runs getUserReal on a new thread. It delivers the result
 * or error on the Android main thread through the given OnHttpCallBack, so callers can update
 * views straight from the callback.
 */
package com.zalnerio.uav.flight.model

import android.content.Context

import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.flight.contract.IdentityRealContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class IdentityRealModel : IdentityRealContract.Model {

    override fun getUserRealInfo(context: Context, callBack: OnHttpCallBack<BaseBean<IdentityRealBean>>) {
        // A service is built for each call from the fixed gateway base URL. The context argument
        // plays no part in the request.
        RetrofitUtils.newInstance("https://gw.uav-api.example/").create(ProjectService::class.java).getUserReal()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<IdentityRealBean>> {
                    override fun onError(e: Throwable) {
                        // Any stream error goes to handleNetworkError with a tag and a fixed
                        // message, and whatever that helper passes to its lambda becomes the
                        // argument of callBack.onFailed.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { callBack.onFailed(it) })
                    }

                    override fun onNext(bean: BaseBean<IdentityRealBean>) {
                        // The bean is forwarded unchanged, so any status carried inside BaseBean
                        // is left for the callback to check.
                        callBack.onSuccessful(bean)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }

}
