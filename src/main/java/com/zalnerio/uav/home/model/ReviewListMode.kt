/*
 * Sends the review-list, review-operation and review-delete requests through TrainingService and
 * relays each outcome to an OnHttpCallBack. All three methods build the same RxJava chain. The
 * request subscribes on a fresh thread and its result is observed on the Android main thread. A
 * received body goes to callBack.onSuccessful, and an error goes through handleNetworkError, whose
 * message reaches callBack.onFailed. The class keeps no fields, so the methods share no state and
 * can be called in any order or at the same time.
 */
package com.zalnerio.uav.home.model

import android.content.Context

import com.zalnerio.uav.home.bean.ReviewBean
import com.zalnerio.uav.home.body.PaginationListBody
import com.zalnerio.uav.home.body.ReviewBody
import com.zalnerio.uav.home.contract.ReviewListContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.TrainingService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewListMode : ReviewListContract.Model {

    override fun requestReviewList(paginationListBody: PaginationListBody, context: Context, callBack: OnHttpCallBack<BaseBean<ReviewBean>>) {
        // Subscribing on a new thread keeps the network call off the caller's thread, and
        // observeOn moves onNext and onError onto the main thread, so callbacks may update the UI
        // directly.
        RetrofitUtils.newInstance("https://gw.uav-service.example/")
                .create(TrainingService::class.java)
                .postReviewList(paginationListBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<ReviewBean>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // No field of the bean is checked here, so a failure reported inside a
                    // delivered body still arrives through onSuccessful.
                    override fun onNext(bean: BaseBean<ReviewBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        // The path and label are passed only for handleNetworkError to use, and
                        // the lambda forwards whatever message it produces to callBack.onFailed.
                        e.handleNetworkError("uaa/kplzj/invite/verify/search", "审核消息", { errorMsg -> callBack.onFailed(errorMsg) })
                    }

                    // Nothing is left to do here, because any result was already delivered in
                    // onNext.
                    override fun onComplete() {
                    }
                })
    }

    /**
     * Same chain as requestReviewList, but it posts a ReviewBody via postOperationReview and
     * expects a String payload.
     */
    override fun requestOperationReview(reviewBody: ReviewBody, context: Context, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-service.example/")
                .create(TrainingService::class.java)
                .postOperationReview(reviewBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("uaa/kplzj/invite/verify/search", "审核消息操作 同意拒绝", { errorMsg -> callBack.onFailed(errorMsg) })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Same chain again, posting through postDeleteReview, with its own error path and label.
     */
    override fun requestDeleteReview(reviewBody: ReviewBody, context: Context, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-service.example/")
                .create(TrainingService::class.java)
                .postDeleteReview(reviewBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("uaa/kplzj/invite/verify/delete", "审核消息操作删除", { errorMsg -> callBack.onFailed(errorMsg) })
                    }

                    override fun onComplete() {
                    }
                })
    }

}
