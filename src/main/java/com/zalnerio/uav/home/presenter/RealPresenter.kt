/*
 * Routes three CAAC requests from the view to RealModel. Two are multipart file uploads that each
 * yield a LicenseBean, and realCAAC sends a LicenseBean and yields a String payload. Each success
 * goes to its own view method, and any failure goes to showErrorMsg.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context

import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.contract.RealContract
import com.zalnerio.uav.home.model.RealModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

import okhttp3.MultipartBody

class RealPresenter(view: RealContract.View) : RealContract.Presenter {

    private val mView : RealContract.View = view
    private val mModel by lazy { RealModel() }

    override fun uploadCAAC(context: Context, file: MultipartBody.Part) {
        mModel.uploadCAAC(context,file,object : OnHttpCallBack<BaseBean<LicenseBean>>() {
            override fun onSuccessful(t: BaseBean<LicenseBean>) {
                mView.getCAACUpload(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Differs from uploadCAAC only in the model call and in the view method receiving the result,
     * which lets the view tell the two uploads apart.
     */
    override fun uploadCAACDetail(context: Context, file: MultipartBody.Part) {
        mModel.uploadCAACDetail(context,file,object : OnHttpCallBack<BaseBean<LicenseBean>>() {
            override fun onSuccessful(t: BaseBean<LicenseBean>) {
                mView.getCAACUploadDetail(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Takes a LicenseBean, the type both uploads return, and passes it to the model as is.
     */
    override fun realCAAC(context: Context,body: LicenseBean) {
        mModel.realCAAC(context,body,object :OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getCAACReal(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

}
