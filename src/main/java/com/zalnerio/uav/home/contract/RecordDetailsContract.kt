package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.learn.bean.RecordDetailsBean
import com.zalnerio.uav.learn.body.RecordDetailsBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.net.http.OnHttpCallBack

import okhttp3.ResponseBody

/**
 * Declares the roles for a record-details screen with two requests: a details query built from
 * RecordDetailsBody and a streamed download built from DownLoadFileBody. Each Model method adds an
 * OnHttpCallBack to the matching Presenter signature. The download returns a raw ResponseBody
 * rather than a BaseBean.
 */
interface RecordDetailsContract {
    interface Model {
        fun recordDetailsList(recordDetailsBody: RecordDetailsBody, context: Context, callBack: OnHttpCallBack<BaseBean<RecordDetailsBean>>)
        /**
         * Has the same signature as FlightPlaybackContract.Model's download, so the two models
         * share the same calling shape.
         */
        fun downLoadFileStreaming(downLoadFileBody: DownLoadFileBody, context: Context, callBack: OnHttpCallBack<ResponseBody>)
    }

    interface Presenter {
        fun recordDetailsList(recordDetailsBody: RecordDetailsBody, context: Context)
        fun downLoadFileStreaming(downLoadFileBody: DownLoadFileBody, context: Context)
    }

    interface View {
        fun getRecordDetailsList(baseBean: BaseBean<RecordDetailsBean>)
        fun getDownLoadFileStreaming(responseBody: ResponseBody)
        fun showErrorMsg(msg: String)
    }
}
