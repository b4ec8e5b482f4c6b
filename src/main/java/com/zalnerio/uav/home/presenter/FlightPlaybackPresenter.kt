/*
 * Passes a download request to FlightPlaybackModel and gives the view the raw ResponseBody on
 * success, or the error message via showErrorMsg on failure, with the model created lazily on
 * first use.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context

import com.zalnerio.uav.home.contract.FlightPlaybackContract
import com.zalnerio.uav.home.model.FlightPlaybackModel
import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.net.http.OnHttpCallBack

import okhttp3.ResponseBody

class FlightPlaybackPresenter(view: FlightPlaybackContract.View) : FlightPlaybackContract.Presenter {

    private val mView: FlightPlaybackContract.View = view
    private val mModel by lazy { FlightPlaybackModel() }

    override fun downLoadFileStreaming(downLoadFileBody: DownLoadFileBody, context: Context) {
        mModel.downLoadFileStreaming(downLoadFileBody, context,object : OnHttpCallBack<ResponseBody>() {
            override fun onSuccessful(t: ResponseBody) {
                // This presenter neither reads nor closes the stream, so that is left to the view.
                mView.getDownLoadFileStreaming(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
