/*
 * Implements the pilot contract's model layer by turning each request body into one HTTP call on
 * ProjectService and reporting the reply to an OnHttpCallBack. Every method takes the same path:
 * it builds a service from RetrofitUtils for the gateway base URL, calls one endpoint, runs the
 * request on a new thread and delivers results on the Android main thread. A success hands the
 * whole BaseBean to onSuccessful, and an error goes through handleNetworkError, whose onFailed
 * lambda forwards to onFailed. The class keeps no state, so calls are independent and may come in
 * any order.
 */
package com.zalnerio.uav.flight.model

import android.content.Context
import com.zalnerio.uav.flight.bean.PilotDataBean
import com.zalnerio.uav.flight.bean.PilotDetailDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.PilotCircleBody
import com.zalnerio.uav.flight.body.PilotStatusBody
import com.zalnerio.uav.flight.body.PilotUserIdBody
import com.zalnerio.uav.flight.contract.PilotContract
import com.zalnerio.uav.home.bean.LocationBean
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
 * Has no fields, so each call builds its own service and nothing is shared between requests.
 */
class PilotModel : PilotContract.Model {
    /**
     * Fetches the pilot list described by body, and the callback fires on the main thread.
     */
    override fun getPilotInfoList(
        context: Context,
        body: PilotStatusBody,
        callBack: OnHttpCallBack<BaseBean<PilotDataBean>>
    ) {
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for every request, and
        // observeOn moves onNext and onError back to the main thread before the callback runs.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(ProjectService::class.java)
            .pilotList(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<PilotDataBean>> {
                // The Disposable is dropped, so nothing in this class can cancel the request, and
                // the callback runs whenever the reply arrives.
                override fun onSubscribe(d: Disposable) {
                }

                // Failure reaches the caller only through the onFailed lambda of
                // handleNetworkError, with whatever value that helper passes. The tag and the
                // message are the same in every method of this class.
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", onFailed = {
                        callBack.onFailed(it)
                    })
                }

                // Left empty because replies already reach the caller in onNext, so completion
                // adds nothing to report.
                override fun onComplete() {

                }

                // The bean is passed on unchanged, and any status inside BaseBean is left for the
                // callback to inspect.
                override fun onNext(bean: BaseBean<PilotDataBean>) {
                    callBack.onSuccessful(bean)
                }

            })
    }

    /**
     * Sends an ApplyOperateBody to handleTask, and the reply payload is a plain String inside
     * BaseBean.
     */
    override fun handleTask(
        context: Context,
        body: ApplyOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(ProjectService::class.java)
            .handleTask(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", onFailed = {
                        callBack.onFailed(it)
                    })
                }

                override fun onComplete() {

                }

                // As in getPilotInfoList, onSuccessful is called for every emitted reply, whatever
                // its content.
                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

            })
    }

    /**飞手履历和资质证明详细信息*/
    override fun getPilotResumeAndCertificate(
        context: Context,
        body: PilotUserIdBody,
        callBack: OnHttpCallBack<BaseBean<PilotDetailDataBean>>
    ) {
        // Same pipeline as the other methods; only the endpoint and the PilotDetailDataBean
        // payload differ.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(ProjectService::class.java)
            .pilotResumeAndCertificate(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<PilotDetailDataBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", onFailed = {
                        callBack.onFailed(it)
                    })
                }

                override fun onComplete() {

                }

                override fun onNext(bean: BaseBean<PilotDetailDataBean>) {
                    callBack.onSuccessful(bean)
                }

            })
    }

    /**
     * Shares the PilotDataBean reply type with getPilotInfoList, so one callback type can serve
     * both results.
     */
    override fun getPilotCircle(
        context: Context,
        body: PilotCircleBody,
        callBack: OnHttpCallBack<BaseBean<PilotDataBean>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(ProjectService::class.java)
            .pilotCircle(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<PilotDataBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", onFailed = {
                        callBack.onFailed(it)
                    })
                }

                override fun onComplete() {

                }

                override fun onNext(bean: BaseBean<PilotDataBean>) {
                    callBack.onSuccessful(bean)
                }

            })
    }

    override fun getLocation(
        context: Context,
        body: LocationBody,
        callBack: OnHttpCallBack<BaseBean<LocationBean>>
    ) {
        // A new service is built per call from the same base URL, so changing the gateway means
        // editing each of the five methods.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(ProjectService::class.java)
            .getLocation(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<LocationBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", onFailed = {
                        callBack.onFailed(it)
                    })
                }

                override fun onComplete() {

                }

                // The result arrives here on the main thread because of the observeOn step above.
                override fun onNext(bean: BaseBean<LocationBean>) {
                    callBack.onSuccessful(bean)
                }

            })
    }
}
