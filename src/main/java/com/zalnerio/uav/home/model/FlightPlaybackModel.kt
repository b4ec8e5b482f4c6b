/*
 * Fetches a file as a raw ResponseBody by sending a DownLoadFileBody to
 * TrainingService.downLoadFileStreaming. The request is subscribed on a new thread and observed on
 * the Android main thread. The single emitted body or any error is then handed to the caller's
 * OnHttpCallBack.
 */
package com.zalnerio.uav.home.model

import android.content.Context
import com.zalnerio.uav.home.contract.FlightPlaybackContract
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

class FlightPlaybackModel :FlightPlaybackContract.Model{
    override fun downLoadFileStreaming(
        downLoadFileBody: DownLoadFileBody,
        context: Context,
        callBack: OnHttpCallBack<ResponseBody>
    ) {
        // The service is obtained afresh on every call, so no state is shared between calls. The
        // ResponseBody reaches the callback on the main thread, so reading its bytes is left to
        // the caller.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(TrainingService::class.java)
            .downLoadFileStreaming(downLoadFileBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    // The body is forwarded unread, and from here the callback decides how and
                    // when to consume it.
                    callBack.onSuccessful(responseBody)
                }

                override fun onError(e: Throwable) {
                    // Errors go through handleNetworkError with a tag and a fallback message, and
                    // the lambda passed in is the only route to callBack.onFailed.
                    e.handleNetworkError("downLoadFileStreaming", "文件下载失败", {
                        callBack.onFailed(it)
                    })
                }
            })
    }

}
