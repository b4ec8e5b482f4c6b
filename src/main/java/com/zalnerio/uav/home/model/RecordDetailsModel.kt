/*
 * Sends training-record requests to a remote service and hands each answer or failure back to the
 * caller through an OnHttpCallBack. Each method builds a TrainingService from RetrofitUtils, runs
 * the request on a new background thread and delivers results on the Android main thread, so
 * callbacks may touch views. One method fetches a record's details as a BaseBean; the other
 * streams a file as a raw ResponseBody.
 */
package com.zalnerio.uav.home.model

import android.content.Context
import com.zalnerio.uav.home.contract.RecordDetailsContract
import com.zalnerio.uav.learn.bean.RecordDetailsBean
import com.zalnerio.uav.learn.body.RecordDetailsBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.TrainingService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class RecordDetailsModel : RecordDetailsContract.Model {
    /**
     * 训练记录详情
     */
    override fun recordDetailsList(
        recordDetailsBody: RecordDetailsBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<RecordDetailsBean>>
    ) {

        // A fresh RetrofitUtils instance and service proxy are made on every call; the network
        // work runs on a new thread, while observeOn moves onNext and onError onto the main
        // thread.
        RetrofitUtils.newInstance("https://gateway.example/").create(TrainingService::class.java)
            .postRecordDetailsList(recordDetailsBody).subscribeOn(
                Schedulers.newThread()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<RecordDetailsBean>> {
                override fun onError(e: Throwable) {

                    // The error goes through handleNetworkError, tagged with this method's name
                    // and a failure message; the text it hands to the lambda reaches
                    // callBack.onFailed.
                    e.handleNetworkError("recordDetailsList", "获取记录详情失败", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(recordDetailsBean: BaseBean<RecordDetailsBean>) {
                    callBack.onSuccessful(recordDetailsBean)
                }

                // Completion and subscription need no handling, since the result is already
                // reported in onNext.
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 下载文件
     */
    override fun downLoadFileStreaming(
        downLoadFileBody: DownLoadFileBody,
        context: Context,
        callBack: OnHttpCallBack<ResponseBody>
    ) {

        RetrofitUtils.newInstance("https://gateway.example/")
            .create(TrainingService::class.java)
            .downLoadFileStreaming(downLoadFileBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onError(e: Throwable) {

                    e.handleNetworkError("downLoadFileStreaming", "文件下载失败", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(responseBody: ResponseBody) {
                    // The body is passed on unread, so the caller is the one that consumes the
                    // stream.
                    callBack.onSuccessful(responseBody)
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}

            })
    }
}
