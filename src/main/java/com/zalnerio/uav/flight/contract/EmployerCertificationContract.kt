/*
 * Declares the Model, View and Presenter interfaces for uploading and submitting certificate,
 * license and ID-card data and for loading and editing a profile's experience, projects and
 * details. Model methods issue a request and report through an OnHttpCallBack wrapping a BaseBean.
 * View methods receive those BaseBean results or an error string. Presenter methods take the same
 * arguments as the Model methods of the same name, minus the callback, so an implementation that
 * calls the Model has to build that callback itself. Several upload results share a type with a
 * later submit call, which links an upload step to a submit step.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.CAACBean
import com.zalnerio.uav.flight.bean.CarIdBean
import com.zalnerio.uav.flight.bean.EmployerExperienceBean
import com.zalnerio.uav.flight.bean.PilotDateilBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.bean.UserFileInfoBean
import com.zalnerio.uav.flight.body.AddProjectBody
import com.zalnerio.uav.flight.body.CarIDBody
import com.zalnerio.uav.flight.body.DeleteExperienceBody
import com.zalnerio.uav.flight.body.SaveProfileBody
import com.zalnerio.uav.flight.body.UpdateExperienceBody
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

import okhttp3.MultipartBody

interface EmployerCertificationContract {
    /**
     * Each method sends one request and delivers its outcome through the callback, so callers get
     * results asynchronously rather than as a return value.
     */
    interface Model {
        /**
         * Returns a LicenseBean, the same type realCAAC takes as its body, so a parsed upload
         * result can be passed straight to the submit call.
         */
        fun uploadCAAC(
            context: Context, file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<LicenseBean>>
        )

        /**
         * Returns an OrganBean, the same type realLicense accepts, pairing this upload with that
         * submit step in the same way as uploadCAAC and realCAAC.
         */
        fun uploadLicense(
            context: Context, file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<OrganBean>>
        )

        fun getCAACDetail(
            context: Context, callBack: OnHttpCallBack<BaseBean<CAACBean>>
        )

        fun getUserFileInfo(
            context: Context, callBack: OnHttpCallBack<BaseBean<UserFileInfoBean>>
        )

        fun getPilotDateil(
            context: Context, callBack: OnHttpCallBack<BaseBean<PilotDateilBean>>
        )

        fun getDeleteExperience(
            context: Context, body: DeleteExperienceBody,
            callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getUpdateExperience(
            context: Context, body: UpdateExperienceBody,
            callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getAddProject(
            context: Context, body: AddProjectBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getSaveProfile(
            context: Context, body: SaveProfileBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        /**
         * Has the same parameters and result type as uploadCAAC, but the View reports it through
         * getCAACUploadDetail rather than getCAACUpload, which keeps the two results apart.
         */
        fun uploadCAACDetail(
            context: Context, file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<LicenseBean>>
        )

        fun getEmployerDetail(
            context: Context, callBack: OnHttpCallBack<BaseBean<EmployerExperienceBean>>
        )

        fun getProjectInit(
            context: Context,
            callBack: OnHttpCallBack<BaseBean<ProjectInitBean>>
        )

        fun realNameSubmitLicense(
            context: Context, projectBean: CarIDBody,
            callBack: OnHttpCallBack<BaseBean<String>>
        )

        /**
         * The front and back uploads both return CarIdBean, while realNameSubmitLicense takes a
         * CarIDBody, a different type, so values from the two results must be copied into the body
         * before submitting.
         */
        fun realNameTopLicense(
            context: Context, file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<CarIdBean>>
        )

        fun realNameBackLicense(
            context: Context, file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<CarIdBean>>
        )

        /**
         * Sends both sides in one request as two multipart parts, and only a String payload comes
         * back.
         */
        fun getUploadIdCard(
            context: Context, fileTop: MultipartBody.Part, fileBack: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun realCAAC(
            context: Context, body: LicenseBean,
            callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun realLicense(
            context: Context, body: OrganBean, callBack: OnHttpCallBack<BaseBean<String>>
        )
    }

    /**
     * Most callbacks share the name of their request, but some do not: realCAAC reports through
     * getCAACReal, realLicense through getLicenseReal, realNameSubmitLicense through
     * getRealNameSubmit, and the front and back uploads through getRealNameTop and
     * getRealNameBack.
     */
    interface View {

        fun getCAACUploadDetail(baseBean: BaseBean<LicenseBean>)

        fun getCAACReal(baseBean: BaseBean<String>)

        fun getLicenseReal(baseBean: BaseBean<String>)

        fun getCAACUpload(baseBean: BaseBean<LicenseBean>)

        fun getLicenseUpload(baseBean: BaseBean<OrganBean>)

        fun getCAACDetail(baseBean: BaseBean<CAACBean>)

        fun getUserFileInfo(baseBean: BaseBean<UserFileInfoBean>)

        fun getPilotDateil(baseBean: BaseBean<PilotDateilBean>)

        fun getDeleteExperience(baseBean: BaseBean<String>)

        fun getProjectInit(baseBean: BaseBean<ProjectInitBean>)

        fun getRealNameSubmit(baseBean: BaseBean<String>)

        fun getRealNameTop(baseBean: BaseBean<CarIdBean>)

        fun getRealNameBack(baseBean: BaseBean<CarIdBean>)

        fun getUploadIdCard(baseBean: BaseBean<String>)

        fun getUpdateExperience(baseBean: BaseBean<String>)

        fun getAddProject(baseBean: BaseBean<String>)

        fun getSaveProfile(baseBean: BaseBean<String>)

        fun getEmployerDetail(baseBean: BaseBean<EmployerExperienceBean>)

        /**
         * This one method carries failures for every request in this contract, and it receives
         * only a message, so it cannot tell which request failed.
         */
        fun showErrorMsg(msg: String)

    }

    /**
     * These methods are listed in a different order from the Model, but names and argument types
     * match, apart from the missing callback.
     */
    interface Presenter {
        fun uploadCAAC(context: Context, file: MultipartBody.Part)
        fun uploadLicense(context: Context, file: MultipartBody.Part)
        fun uploadCAACDetail(context: Context, file: MultipartBody.Part)
        fun getCAACDetail(context: Context)
        fun getUserFileInfo(context: Context)
        fun getProjectInit(context: Context)
        fun getPilotDateil(context: Context)
        fun getDeleteExperience(
            context: Context, body: DeleteExperienceBody
        )

        fun getUpdateExperience(
            context: Context, body: UpdateExperienceBody
        )

        fun getAddProject(
            context: Context, body: AddProjectBody
        )

        fun getSaveProfile(
            context: Context, body: SaveProfileBody
        )

        fun getEmployerDetail(context: Context)

        fun realNameSubmitLicense(
            context: Context, body: CarIDBody
        )

        fun realNameTopLicense(context: Context, file: MultipartBody.Part)

        fun realNameBackLicense(context: Context, file: MultipartBody.Part)

        fun getUploadIdCard(
            context: Context, fileTop: MultipartBody.Part, fileBack: MultipartBody.Part
        )
        fun realCAAC(
            context: Context, body: LicenseBean
        )

        fun realLicense(
            context: Context, body: OrganBean
        )
    }
}
