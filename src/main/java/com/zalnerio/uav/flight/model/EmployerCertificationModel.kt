/*
 * Wraps a fixed set of single HTTP requests behind the certification contract's model interface
 * and reports each result to the caller's OnHttpCallBack. Every method runs the same pipeline. It
 * obtains a service proxy from RetrofitUtils for one gateway base URL, calls one service method,
 * subscribes on a new thread and observes on the Android main thread. It then forwards the decoded
 * response to onSuccessful, or sends the error through handleNetworkError to onFailed. The class
 * holds no fields, so the calls share no state and can be made in any order or concurrently.
 */
package com.zalnerio.uav.flight.model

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
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.CertificationService
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.net.http.serivce.RealService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * Stateless implementation in which every method has the same shape. They differ only in the
 * service interface used (CertificationService, RealService or ProjectService), the service method
 * and its payload, the response type and the label given to handleNetworkError. A new endpoint can
 * be added by copying one method and changing those four things.
 */
class EmployerCertificationModel : EmployerCertificationContract.Model {


    /**
     * Sends a request with no arguments and delivers the employer experience response. The context
     * parameter is not read by the request itself.
     */
    override fun getEmployerDetail(
            context: Context,
            callBack: OnHttpCallBack<BaseBean<EmployerExperienceBean>>
    ) {
        // Every method in this class passes this same base URL literal to newInstance, so a change
        // of gateway host has to be made in each method.
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .postEmployerDetail()
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<EmployerExperienceBean>> {

                    // The Disposable is not kept anywhere, so the caller cannot cancel the
                    // request. It runs until it reaches onError or onComplete, and the callback
                    // fires even if the screen that started it has gone away.
                    override fun onSubscribe(d: Disposable) {

                    }

                    // The response is passed on without looking at any of its fields. Any
                    // server-side status carried inside the BaseBean reaches onSuccessful
                    // unchanged, and the caller has to check it.
                    override fun onNext(bean: BaseBean<EmployerExperienceBean>) {
                        callBack.onSuccessful(bean)
                    }

                    // handleNetworkError receives a request label and a fallback message in
                    // Chinese. Whatever message it gives to the lambda is forwarded as-is to
                    // onFailed, so the caller gets a display string and not the Throwable.
                    override fun onError(e: Throwable) {
                        e.handleNetworkError("taskProject/kplxz/user/getEmployerExperience", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    // Nothing happens on completion. If the stream were to complete without
                    // emitting an item, the caller would get neither onSuccessful nor onFailed.
                    override fun onComplete() {
                    }
                })

    }

    /**
     * Same pipeline as getEmployerDetail with no request arguments. It returns the user's file
     * information through CertificationService.postUserFileInfo.
     */
    override fun getUserFileInfo(
            context: Context,
            callBack: OnHttpCallBack<BaseBean<UserFileInfoBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .postUserFileInfo()
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<UserFileInfoBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<UserFileInfoBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("taskProject/kplxz/user/getUserFileInfo", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Posts the given CarIDBody as the request payload and reports a BaseBean whose data type is
     * String. The body is handed to the service method unchanged, so any validation of its fields
     * has to happen before this call.
     */
    override fun realNameSubmitLicense(
            context: Context,
            projectBean: CarIDBody,
            callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .postrealNameSubmit(projectBean)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("taskProject/kplxz/user/upload/id/card/back", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Uploads one pre-built multipart part through postrealNameTop and returns the recognised card
     * data as CarIdBean. The part arrives already built with its headers, so this method never
     * touches the file bytes or chooses the form field name.
     */
    override fun realNameTopLicense(
            context: Context,
            file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<CarIdBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .postrealNameTop(file)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<CarIdBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<CarIdBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        // This label is shared with realNameBackLicense and getUploadIdCard, so
                        // error handling keyed on it cannot tell those three requests apart.
                        e.handleNetworkError("user/upload/id/card/front", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Mirrors realNameTopLicense but calls postrealNameBack. Both return CarIdBean and run as
     * separate, independent requests; nothing here orders them or waits for the other.
     */
    override fun realNameBackLicense(
            context: Context,
            file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<CarIdBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .postrealNameBack(file)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<CarIdBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<CarIdBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("user/upload/id/card/front", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Sends both card images in a single request rather than two. The arguments go to
     * getUploadCard in the order fileTop, fileBack, and both have the same type. Swapping them at
     * a call site still compiles but sends each image in the other's position.
     */
    override fun getUploadIdCard(
            context: Context,
            fileTop: MultipartBody.Part,
            fileBack: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .getUploadCard(fileTop,fileBack)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("user/upload/id/card/front", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Sends a DeleteExperienceBody through CertificationService and reports a String-typed
     * response. What counts as success is left to the caller's inspection of the returned bean.
     */
    override fun getDeleteExperience(
            context: Context,
            body: DeleteExperienceBody,
            callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .getDeleteExperience(body)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("taskProject/kplxz/user/deleteExperience", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Unlike getDeleteExperience and getAddProject, which go through CertificationService, this
     * update goes through RealService.postUpdateExperience. Changes to the experience endpoints
     * may therefore touch two service interfaces.
     */
    override fun getUpdateExperience(
            context: Context,
            body: UpdateExperienceBody,
            callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postUpdateExperience(body)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("taskProject/kplxz/user/updateExperience", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Fetches pilot details through ProjectService with no request arguments. The response type is
     * PilotDateilBean, spelled as the bean class is named.
     */
    override fun getPilotDateil(context: Context, callBack: OnHttpCallBack<BaseBean<PilotDateilBean>>) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(ProjectService::class.java)
                .getPilotDateil()
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<PilotDateilBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<PilotDateilBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("user/getPilotExperience", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Posts a SaveProfileBody through ProjectService.getSaveProfile. Despite the get prefix this
     * sends data, and the response carries a String-typed payload.
     */
    override fun getSaveProfile(context: Context, body: SaveProfileBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(ProjectService::class.java)
                .getSaveProfile(body)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("user/saveProfile", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Adds an experience entry by sending an AddProjectBody through
     * CertificationService.getAddProject. Its error label names the add-experience path rather
     * than a project path.
     */
    override fun getAddProject(context: Context, body: AddProjectBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(CertificationService::class.java)
                .getAddProject(body)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("taskProject/kplxz/user/addExperience", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }


    /**
     * Loads initial project data through ProjectService.taskProjectInit, with no request
     * arguments, and returns ProjectInitBean.
     */
    override fun getProjectInit(
            context: Context,
            callBack: OnHttpCallBack<BaseBean<ProjectInitBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(ProjectService::class.java)
                .taskProjectInit()
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<ProjectInitBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<ProjectInitBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        // Five other methods in this class pass this same label: uploadLicense,
                        // realLicense, uploadCAAC, uploadCAACDetail and realCAAC. Error handling
                        // or logs keyed on it cannot tell these six requests apart.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Uploads a license image part through RealService.postUploadLicense and returns an OrganBean.
     * That is the same type realLicense accepts as its body, so a caller can pass the parsed data
     * from this response into realLicense.
     */
    override fun uploadLicense(
            context: Context,
            file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<OrganBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postUploadLicense(file)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<OrganBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<OrganBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Submits an OrganBean, typically one filled from uploadLicense's response, through
     * postLicenseReal. Nothing here enforces that upload happened first; the body is sent as
     * given.
     */
    override fun realLicense(context: Context, body: OrganBean, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postLicenseReal(body)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Uploads a CAAC image part through RealService.postCAAC and returns a LicenseBean. That type
     * matches what realCAAC accepts, so the response data can be passed into the later submit
     * call.
     */
    override fun uploadCAAC(
            context: Context,
            file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<LicenseBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postCAAC(file)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<LicenseBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<LicenseBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Calls the one-argument postCAACDetail overload with a multipart part. getCAACDetail calls a
     * no-argument method of the same name, so RealService is expected to have both signatures, and
     * Kotlin chooses between them by argument count.
     */
    override fun uploadCAACDetail(
            context: Context,
            file: MultipartBody.Part,
            callBack: OnHttpCallBack<BaseBean<LicenseBean>>
    ) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postCAACDetail(file)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<LicenseBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<LicenseBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Submits a LicenseBean through postCAACReal and reports a String-typed response. Like
     * realLicense, it does not check that an upload call ran before it.
     */
    override fun realCAAC(context: Context, body: LicenseBean, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postCAACReal(body)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<String>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Queries the stored CAAC details through the no-argument postCAACDetail and returns CAACBean.
     * This is a different response type from the LicenseBean returned by uploadCAACDetail, even
     * though both call a service method with the same name.
     */
    override fun getCAACDetail(context: Context, callBack: OnHttpCallBack<BaseBean<CAACBean>>) {
        RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService::class.java)
                .postCAACDetail()
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(object : Observer<BaseBean<CAACBean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: BaseBean<CAACBean>) {
                        callBack.onSuccessful(bean)
                    }

                    override fun onError(e: Throwable) {
                        // This label names the CAAC license query path, unlike the shared label
                        // used by the other RealService license methods. Errors from this request
                        // can therefore be told apart from those six.
                        e.handleNetworkError("kplxz/user/query/caac/license", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)

                        })
                    }

                    override fun onComplete() {
                    }
                })
    }

}
