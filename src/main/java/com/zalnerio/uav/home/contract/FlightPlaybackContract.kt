/*
 * Declares the model, presenter and view roles for a streamed file download. The model's call adds
 * an OnHttpCallBack typed to the raw OkHttp ResponseBody rather than a BaseBean. The view receives
 * either that body or an error string.
 */
package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.net.http.OnHttpCallBack

import okhttp3.ResponseBody

interface FlightPlaybackContract {
    interface Model {
        /**
         * The callback carries the unparsed ResponseBody, so whoever consumes it must read and
         * close the stream.
         */
        fun downLoadFileStreaming(downLoadFileBody: DownLoadFileBody, context: Context, callBack: OnHttpCallBack<ResponseBody>)
    }

    interface Presenter {
        fun downLoadFileStreaming(downLoadFileBody: DownLoadFileBody, context: Context)
    }

    interface View {
        fun getDownLoadFileStreaming(responseBody: ResponseBody)
        fun showErrorMsg(msg: String)
    }
}
