/*
 * Sends the record-details and file-download requests from the view to a model that is created on
 * first use, and passes each result back to the view. The details result arrives wrapped in a
 * BaseBean. The download hands the raw OkHttp ResponseBody straight to the view, so reading and
 * closing that stream is left to the view. A failure from either request goes to showErrorMsg with
 * its error text.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context
import com.zalnerio.uav.home.contract.RecordDetailsContract
import com.zalnerio.uav.home.model.RecordDetailsModel
import com.zalnerio.uav.learn.bean.RecordDetailsBean
import com.zalnerio.uav.learn.body.RecordDetailsBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.net.http.OnHttpCallBack
import okhttp3.ResponseBody

class RecordDetailsPresenter constructor(
    view: RecordDetailsContract.View
) :
    RecordDetailsContract.Presenter {

    override fun recordDetailsList(recordDetailsBody: RecordDetailsBody, context: Context) {
        mModel.recordDetailsList(recordDetailsBody, context, object : OnHttpCallBack<BaseBean<RecordDetailsBean>>() {
            override fun onSuccessful(t: BaseBean<RecordDetailsBean>) {
                mView.getRecordDetailsList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Unlike the details request, this callback is typed to ResponseBody rather than BaseBean, so
     * there is no wrapper to unpack.
     */
    override fun downLoadFileStreaming(downLoadFileBody: DownLoadFileBody, context: Context) {
        mModel.downLoadFileStreaming(downLoadFileBody, context, object : OnHttpCallBack<ResponseBody>() {
            override fun onSuccessful(t: ResponseBody) {
                mView.getDownLoadFileStreaming(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    private val mView: RecordDetailsContract.View = view

    /**
     * The model is built when either request method is first called, and both methods reuse it
     * after that.
     */
    private val mModel: RecordDetailsContract.Model by lazy { RecordDetailsModel() }
}
