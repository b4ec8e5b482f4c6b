/*
 * Defines the roles for real-name certification. Two calls upload a prepared multipart file part
 * and get back a LicenseBean. A third call sends a LicenseBean as the request body and gets a
 * string result. The view also declares license callbacks, one typed to OrganBean, alongside a
 * shared showErrorMsg.
 */
package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

import okhttp3.MultipartBody

/**
 * @describe 实名认证契约接口
 */
interface RealContract {

    interface Model {
        /**
         * Sends a LicenseBean as the body, the same type the two upload calls return.
         */
        fun realCAAC(context: Context, body: LicenseBean, callBack: OnHttpCallBack<BaseBean<String>>)
        /**
         * Accepts an already built MultipartBody.Part, so the caller decides the form field name
         * and media type.
         */
        fun uploadCAAC(context: Context, file: MultipartBody.Part, callBack: OnHttpCallBack<BaseBean<LicenseBean>>)
        fun uploadCAACDetail(context: Context, file: MultipartBody.Part, callBack: OnHttpCallBack<BaseBean<LicenseBean>>)
    }

    interface Presenter {
        fun realCAAC(context: Context, body: LicenseBean)
        fun uploadCAAC(context: Context, file: MultipartBody.Part)
        fun uploadCAACDetail(context: Context, file: MultipartBody.Part)
    }

    interface View {
        fun getCAACReal(baseBean: BaseBean<String>)
        fun getCAACUpload(baseBean: BaseBean<LicenseBean>)
        fun getCAACUploadDetail(baseBean: BaseBean<LicenseBean>)
        fun getLicenseReal(baseBean: BaseBean<String>)
        fun getLicenseUpload(baseBean: BaseBean<OrganBean>)
        fun showErrorMsg(msg: String)
    }
}
