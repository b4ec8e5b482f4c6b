/*
 * Connects the employer certification screen to its model. Every request method passes its
 * arguments straight to EmployerCertificationModel along with a new OnHttpCallBack, and that
 * callback reports the outcome to the view. A success goes to a view method picked for that
 * request, carrying the whole BaseBean unchanged. A failure of any request goes to the shared
 * showErrorMsg with only the error text. The presenter keeps nothing between calls except the view
 * and the lazily built model, so it imposes no order on requests; sequences such as uploading a
 * file and then submitting its result are driven by the view.
 */
package com.zalnerio.uav.flight.presenter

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
import com.zalnerio.uav.flight.contract.EmployerCertificationContract
import com.zalnerio.uav.flight.model.EmployerCertificationModel
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import okhttp3.MultipartBody

class EmployerCertificationPresenter(view: EmployerCertificationContract.View) : EmployerCertificationContract.Presenter {

    /**
     * Held for the presenter's whole life and called from every request's callback; nothing here
     * clears it or checks it before those callbacks use it.
     */
    private val mView: EmployerCertificationContract.View = view

    /**
     * Built on the first request rather than in the constructor, then reused by every later call,
     * so creating the presenter does no model work.
     */
    private val mModel: EmployerCertificationContract.Model by lazy {
        EmployerCertificationModel()
    }

    /**
     * Submits the form body; on success the view's getRealNameSubmit receives the BaseBean with a
     * String payload.
     */
    override fun realNameSubmitLicense(context: Context, body: CarIDBody) {
        // The Context is only passed through to the model; the presenter does not store it.
        mModel.realNameSubmitLicense(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            // The wrapper is neither unwrapped nor checked here, so the view must read its
            // contents itself.
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getRealNameSubmit(t)
            }

            // Only the message string reaches the view, and every request shares this method, so
            // the text alone does not say which request failed.
            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Uploads one multipart file; the CarIdBean result arrives at getRealNameTop, not at a view
     * method named after this one.
     */
    override fun realNameTopLicense(context: Context, file: MultipartBody.Part) {
        mModel.realNameTopLicense(context, file, object : OnHttpCallBack<BaseBean<CarIdBean>>() {
            override fun onSuccessful(t: BaseBean<CarIdBean>) {
                mView.getRealNameTop(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Follows the same flow as realNameTopLicense but answers through getRealNameBack, so the view
     * can tell the two uploads apart by which method it receives.
     */
    override fun realNameBackLicense(context: Context,  file: MultipartBody.Part) {
        mModel.realNameBackLicense(context, file, object : OnHttpCallBack<BaseBean<CarIdBean>>() {
            override fun onSuccessful(t: BaseBean<CarIdBean>) {
                mView.getRealNameBack(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Needs no body, only the Context; the result goes to the view method of the same name.
     */
    override fun getUserFileInfo(context: Context) {
        mModel.getUserFileInfo(context, object : OnHttpCallBack<BaseBean<UserFileInfoBean>>() {
            override fun onSuccessful(t: BaseBean<UserFileInfoBean>) {
                mView.getUserFileInfo(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Like getUserFileInfo, this takes no body and returns an EmployerExperienceBean to the view's
     * getEmployerDetail.
     */
    override fun getEmployerDetail(context: Context) {
        mModel.getEmployerDetail(context, object : OnHttpCallBack<BaseBean<EmployerExperienceBean>>() {
            override fun onSuccessful(t: BaseBean<EmployerExperienceBean>) {
                mView.getEmployerDetail(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Takes no body; the CAACBean result goes to getCAACDetail.
     */
    override fun getCAACDetail(context: Context) {
        mModel.getCAACDetail(context, object : OnHttpCallBack<BaseBean<CAACBean>>() {
            override fun onSuccessful(t: BaseBean<CAACBean>) {
                mView.getCAACDetail(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }


    /**
     * Returns an OrganBean to getLicenseUpload. OrganBean is also the body type realLicense takes,
     * so the view can pass the upload result on for submission.
     */
    override fun uploadLicense(context: Context, file: MultipartBody.Part) {
        mModel.uploadLicense(context, file, object : OnHttpCallBack<BaseBean<OrganBean>>() {
            override fun onSuccessful(t: BaseBean<OrganBean>) {
                mView.getLicenseUpload(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Sends an OrganBean as the request body; the reply carries only a String payload and goes to
     * getLicenseReal.
     */
    override fun realLicense(context: Context, body: OrganBean) {
        mModel.realLicense(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getLicenseReal(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Sends both parts in one model call, so a single success or failure covers the pair; no
     * result is reported for one part alone.
     */
    override fun getUploadIdCard(context: Context, fileTop: MultipartBody.Part, fileBack: MultipartBody.Part) {
        mModel.getUploadIdCard(context, fileTop, fileBack, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getUploadIdCard(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Delete and update differ only in their body type and in the view method that receives the
     * String reply.
     */
    override fun getDeleteExperience(context: Context, body: DeleteExperienceBody) {
        mModel.getDeleteExperience(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getDeleteExperience(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * The reply reaches the view through getUpdateExperience.
     */
    override fun getUpdateExperience(context: Context, body: UpdateExperienceBody) {
        mModel.getUpdateExperience(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getUpdateExperience(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Takes no body and returns a PilotDateilBean to the view method of the same name.
     */
    override fun getPilotDateil(context: Context) {
        mModel.getPilotDateil(context, object : OnHttpCallBack<BaseBean<PilotDateilBean>>() {
            override fun onSuccessful(t: BaseBean<PilotDateilBean>) {
                mView.getPilotDateil(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Saves the SaveProfileBody and reports the String reply through getSaveProfile.
     */
    override fun getSaveProfile(context: Context, body: SaveProfileBody) {
        mModel.getSaveProfile(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getSaveProfile(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Sends an AddProjectBody; the String reply goes to getAddProject.
     */
    override fun getAddProject(context: Context, body: AddProjectBody) {
        mModel.getAddProject(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getAddProject(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Takes no body; the ProjectInitBean result goes to getProjectInit.
     */
    override fun getProjectInit(context: Context) {
        mModel.getProjectInit(context, object : OnHttpCallBack<BaseBean<ProjectInitBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectInitBean>) {
                mView.getProjectInit(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Returns a LicenseBean to getCAACUpload. That is the same type realCAAC takes as its body,
     * matching the uploadLicense and realLicense pair.
     */
    override fun uploadCAAC(context: Context, file: MultipartBody.Part) {
        mModel.uploadCAAC(context, file, object : OnHttpCallBack<BaseBean<LicenseBean>>() {
            override fun onSuccessful(t: BaseBean<LicenseBean>) {
                mView.getCAACUpload(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Has the same request shape and result type as uploadCAAC but uses its own model call and
     * reports to getCAACUploadDetail, so the view can keep the two uploads' results apart.
     */
    override fun uploadCAACDetail(context: Context, file: MultipartBody.Part) {
        mModel.uploadCAACDetail(context, file, object : OnHttpCallBack<BaseBean<LicenseBean>>() {
            override fun onSuccessful(t: BaseBean<LicenseBean>) {
                mView.getCAACUploadDetail(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Submits a LicenseBean and gets only a String payload back, through getCAACReal.
     */
    override fun realCAAC(context: Context, body: LicenseBean) {
        mModel.realCAAC(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getCAACReal(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

}
