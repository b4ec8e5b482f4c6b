/*
 * Fetches a recommended list and sends follow requests through TrainingService. Each call runs on
 * a new thread, and results are delivered on the main thread to the given OnHttpCallBack. Failures
 * go through handleNetworkError with an endpoint tag and message, and context is never read.
 */
package com.zalnerio.uav.home.model

import android.content.Context

import com.zalnerio.uav.home.bean.RecommendListBean
import com.zalnerio.uav.home.body.FollowBody
import com.zalnerio.uav.home.contract.RecommendListContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.TrainingService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class RecommendListMode : RecommendListContract.Model {
    override fun requestRecommendList(
        context: Context,
        callBack: OnHttpCallBack<BaseBean<ArrayList<RecommendListBean>>>
    ) {
        // The list request sends no parameters, so its content depends only on the server.
        RetrofitUtils.newInstance("https://gw.api-host.example/")
            .create(TrainingService::class.java)
            .postRecommendList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ArrayList<RecommendListBean>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<ArrayList<RecommendListBean>>) {
                    // The list inside the bean is passed on unchanged, even when it is empty.
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // The tag and message passed here differ from those used by requestFollow, so
                    // the two failure paths can be told apart.
                    e.handleNetworkError("verified/creator/searchList","推荐关注列表", onFailed = {callBack.onFailed(it)})
                }

            })
    }


    override fun requestFollow(
        followBody: FollowBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        // Note that followBody comes before context here, unlike in requestRecommendList, and it
        // is sent unchanged as the request body.
        RetrofitUtils.newInstance("https://gw.api-host.example/")
            .create(TrainingService::class.java)
            .postFollow(followBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    // The string result is forwarded without being checked, so the caller decides
                    // whether the follow succeeded.
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // A failed follow reaches the caller only through callBack.onFailed, and this
                    // method does not retry.
                    e.handleNetworkError("uaa/kplzj/verified/creator/follow","关注", onFailed = {callBack.onFailed(it)})

                }

            })
    }
}
