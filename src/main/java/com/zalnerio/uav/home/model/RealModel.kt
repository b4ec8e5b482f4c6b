/*
 * Sends license requests through RealService: two multipart file uploads that answer with a
 * LicenseBean, and one submission of a LicenseBean that answers with a string. Each method builds
 * a Retrofit service, runs the call on a new thread and switches to the main thread for results.
 * It then forwards the emitted BaseBean to the caller's OnHttpCallBack. Errors go through
 * handleNetworkError, whose onFailed lambda calls callBack.onFailed, and none of the methods reads
 * its context parameter.
 */
package com.zalnerio.uav.home.model

import android.content.Context

import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.contract.RealContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.RealService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

class RealModel : RealContract.Model {
    override fun uploadCAAC(
        context: Context,
        file: MultipartBody.Part,
        callBack: OnHttpCallBack<BaseBean<LicenseBean>>
    ) {
        // The service is created inside each call and this class keeps no state between calls, so
        // the three methods can be called in any order.
        RetrofitUtils.newInstance("https://gw.api-host.example/")
            .create(RealService::class.java)
            .postCAAC(file)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<LicenseBean>> {
                // onSubscribe and onComplete do nothing, so results reach the caller only through
                // onNext and onError.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<LicenseBean>) {
                    // No field of the bean is checked here, so the caller must decide whether the
                    // response body means success.
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // handleNetworkError gets an endpoint tag and a fallback message, and its
                    // lambda hands the failure to callBack.onFailed on the main thread because of
                    // observeOn.
                    e.handleNetworkError("postReadNotification",  "网络异常，稍后重试", onFailed = {callBack.onFailed(it)})
                }
            })
    }

    override fun uploadCAACDetail(
        context: Context,
        file: MultipartBody.Part,
        callBack: OnHttpCallBack<BaseBean<LicenseBean>>
    ) {
        // Same pipeline as uploadCAAC, but the multipart part goes to postCAACDetail.
        RetrofitUtils.newInstance("https://gw.api-host.example/")
            .create(RealService::class.java)
            .postCAACDetail(file)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<LicenseBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<LicenseBean>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification",  "网络异常，稍后重试", onFailed = {callBack.onFailed(it)})
                }
            })
    }

    override fun realCAAC(
        context: Context,
        body: LicenseBean,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        // Unlike the two uploads, this sends the LicenseBean itself as the request body, and the
        // success payload is a string.
        RetrofitUtils.newInstance("https://gw.api-host.example/")
            .create(RealService::class.java)
            .postCAACReal(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // Failures take the same path and use the same tag as the two upload methods.
                    e.handleNetworkError("postReadNotification",  "网络异常，稍后重试", onFailed = {callBack.onFailed(it)})
                }
            })
    }
}
