/*
 * Fetches an employer's project list, the employer's profile and a list of reviews from the remote
 * project service, and hands each result to the caller's OnHttpCallBack. Each method follows the
 * same path: build a Retrofit client, create a ProjectService, send the request body, run the call
 * on a new background thread and deliver the outcome on the Android main thread. The class keeps
 * no state between calls, so the methods can be called in any order and any number of times.
 */
package com.zalnerio.uav.flight.model

import android.content.Context

import com.zalnerio.uav.flight.bean.EmployerBean
import com.zalnerio.uav.flight.bean.EvaluateData
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.EmployerProjectBody
import com.zalnerio.uav.flight.body.EvaluateListBody
import com.zalnerio.uav.flight.contract.EmployerDetailContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements the model side of EmployerDetailContract. Callers get results only through the
 * callback, never as return values.
 */
class EmployerDetailModel :EmployerDetailContract.Model{
    override fun getEmployerList(
            context: Context,
            body: EmployerProjectBody,
            callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
    ) {
        // A new Retrofit client and service proxy are built on every call rather than cached, so
        // requests share nothing. subscribeOn(Schedulers.newThread()) starts a fresh thread for
        // the network work. observeOn then moves the Observer callbacks to the main thread, so
        // callBack can touch views directly.
        RetrofitUtils.newInstance("https://gw.example/").create(ProjectService::class.java)
                .getEmployerList(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<ProjectDataBean>> {
                    // onComplete does nothing, so the callback hears only onSuccessful or onFailed
                    // and gets no separate end signal.
                    override fun onComplete() {

                    }

                    // The Disposable is not stored, so this class keeps no handle on the running
                    // request.
                    override fun onSubscribe(d: Disposable) {

                    }

                    // The Throwable never reaches the caller. handleNetworkError turns it into
                    // message text, and onFailed passes that text to callBack.onFailed.
                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification",
                                "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5",
                                onFailed = { errorMsg ->
                                    callBack.onFailed(errorMsg)
                                }
                        )
                    }

                    // The whole BaseBean is forwarded as-is with none of its fields checked here.
                    // Whatever the server put in it is left for the callback to interpret.
                    override fun onNext(bean: BaseBean<ProjectDataBean>) {
                        callBack.onSuccessful(bean)
                    }
                })
    }

    override fun getEmployerInfo(
            context: Context,
            body: EmployerProjectBody,
            callBack: OnHttpCallBack<BaseBean<EmployerBean>>
    ) {
        // This is the same pipeline as getEmployerList, with only the service call and the
        // EmployerBean result type changed. Errors reach callBack.onFailed through
        // handleNetworkError with the same fixed arguments.
        RetrofitUtils.newInstance("https://gw.example/").create(ProjectService::class.java)
                .getEmployerInfo(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<EmployerBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification",
                                "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5",
                                onFailed = { errorMsg ->
                                    callBack.onFailed(errorMsg)
                                }
                        )
                    }

                    override fun onNext(bean: BaseBean<EmployerBean>) {
                        callBack.onSuccessful(bean)
                    }
                })

    }

    override fun getListReview(
            context: Context,
            body: EvaluateListBody,
            callBack: OnHttpCallBack<BaseBean<EvaluateData>>
    ) {
        // This is the same pipeline again for reviews, taking an EvaluateListBody as the request
        // and returning EvaluateData as the result.
        RetrofitUtils.newInstance("https://gw.example/").create(ProjectService::class.java)
                .getListReview(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<EvaluateData>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification",
                                "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5",
                                onFailed = { errorMsg ->
                                    callBack.onFailed(errorMsg)
                                }
                        )
                    }

                    override fun onNext(bean: BaseBean<EvaluateData>) {
                        callBack.onSuccessful(bean)
                    }
                })

    }
}
