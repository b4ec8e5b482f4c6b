/*
 * Sends three review operations to the remote project service: adding a review, loading one
 * review's detail and deleting a review. Each outcome is reported through the caller's
 * OnHttpCallBack. Each method builds a fresh Retrofit client and ProjectService, posts its body,
 * runs the request on a new thread and switches back to the Android main thread before calling the
 * callback. Nothing is kept between calls, so the three requests are independent and may overlap.
 */
package com.zalnerio.uav.flight.model

import android.content.Context

import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.body.EvaluateBody
import com.zalnerio.uav.flight.body.EvaluateDetailBody
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.EvaluateContract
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
 * Implements the model half of EvaluateContract. Results come back only through callbacks, never
 * as return values.
 */
class EvaluateModel :EvaluateContract.Model{
    override fun addReview(
            context: Context,
            body: EvaluateBody,
            callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        // addReview and getDeleteReview both expect a BaseBean<String>, so the callback sees only
        // the string payload the server returns, not a structured object.
        RetrofitUtils.newInstance("https://gw.example/").create(ProjectService::class.java)
                .addReview(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {

                    }

                    // The Disposable passed in is dropped, so this class holds no reference to the
                    // running request.
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Any Throwable raised by the chain, from the network or from parsing the
                    // response, goes through handleNetworkError. Only the resulting message text
                    // reaches callBack.onFailed.
                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification",
                                "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5",
                                onFailed = { errorMsg ->
                                    callBack.onFailed(errorMsg)
                                }
                        )
                    }

                    // The bean is forwarded unchecked, and callBack.onSuccessful runs once per
                    // emitted item on the main thread.
                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }
                })

    }

    override fun getDetailReview(
            context: Context,
            body: EvaluateDetailBody,
            callBack: OnHttpCallBack<BaseBean<EvaluateDetailBean>>
    ) {
        // This is the same pipeline as addReview, but the result type is EvaluateDetailBean, which
        // is imported from the education package rather than flight.
        RetrofitUtils.newInstance("https://gw.example/").create(ProjectService::class.java)
                .getDetailReview(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<EvaluateDetailBean>> {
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

                    override fun onNext(bean: BaseBean<EvaluateDetailBean>) {
                        callBack.onSuccessful(bean)
                    }
                })

    }

    /**
     * Although the contract method is named getDeleteReview, it calls ProjectService.deleteReview.
     * It takes a ProjectOperateBody rather than a review-specific body type.
     */
    override fun getDeleteReview(
            context: Context,
            body: ProjectOperateBody,
            callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.example/").create(ProjectService::class.java)
                .deleteReview(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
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

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }
                })

    }
}
