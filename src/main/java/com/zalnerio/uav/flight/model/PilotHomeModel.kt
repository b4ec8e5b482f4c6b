/*
 * Serves the pilot home contract with three gateway requests: load the home data, cancel an
 * application and delete an application. Each method creates a fresh ProjectService from the same
 * base URL and subscribes on a new thread. Each one observes on the Android main thread and passes
 * the response or error to its own OnHttpCallBack. The methods share no state, so they may be
 * called in any order or at the same time. Cancel and delete both take an ApplyOperateBody and
 * report a BaseBean holding a String.
 */
package com.zalnerio.uav.flight.model

import android.content.Context

import com.zalnerio.uav.flight.bean.PilotHomeData
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.contract.PilotHomeContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PilotHomeModel : PilotHomeContract.Model {


    override fun getPilotHome(context: Context, callBack: OnHttpCallBack<BaseBean<PilotHomeData>>) {
        // No request body is sent here; the home data comes back as BaseBean<PilotHomeData> on the
        // main thread.
        RetrofitUtils.newInstance("https://gw.uav-api.example/").create(ProjectService::class.java)
                .getPilotHome()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<PilotHomeData>> {
                    override fun onError(e: Throwable) {
                        // Failures go through the shared handleNetworkError path with a fixed
                        // message, whose lambda reports to callBack.onFailed.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { callBack.onFailed(it) })
                    }

                    override fun onNext(bean: BaseBean<PilotHomeData>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }

    override fun cancelApply(context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-api.example/").create(ProjectService::class.java)
                .cancelApply(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { callBack.onFailed(it) })

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        // Success here means only that the request completed and parsed; whether
                        // the cancel was accepted is left to the callback to read from the bean.
                        callBack.onSuccessful(bean)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {}

                })
    }

    override fun delApply(context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-api.example/").create(ProjectService::class.java)
                .deleteApply(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onError(e: Throwable) {
                        // Like the other calls, errors are reported only through
                        // callBack.onFailed; onComplete adds nothing after onNext.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { callBack.onFailed(it) })

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {}

                })
    }
}
