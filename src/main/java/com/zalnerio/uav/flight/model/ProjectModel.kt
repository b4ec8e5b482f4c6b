/*
 * Sends project requests to a remote gateway and hands each reply back through an OnHttpCallBack.
 * Every method follows the same path. It obtains a ProjectService from RetrofitUtils with the
 * gateway base URL, calls one endpoint, and runs the request on a new background thread. It then
 * delivers the result on the Android main thread. A reply reaches callBack.onSuccessful as the
 * whole BaseBean, while a stream error goes through handleNetworkError, whose lambda forwards a
 * message to callBack.onFailed. No state is kept between calls, so the methods may be called in
 * any order.
 */
package com.zalnerio.uav.flight.model

import android.content.Context
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.ProjectContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements the model side of ProjectContract; it holds no fields, so nothing from one request
 * carries into the next.
 */
class ProjectModel:ProjectContract.Model {

    /**
     * Calls taskProjectInit with no request body, so the result depends only on the endpoint; the
     * reply arrives typed as BaseBean<ProjectInitBean>.
     */
    override fun getProjectInit(context: Context, callBack: OnHttpCallBack<BaseBean<ProjectInitBean>>) {
        // The service is requested inside each method rather than stored in a field, and no
        // request is made until subscribe runs at the end of the chain.
        // subscribeOn(Schedulers.newThread()) runs that network call on its own thread.
        // observeOn(AndroidSchedulers.mainThread()) moves every Observer callback below onto the
        // main thread, so callers may update views directly.
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .taskProjectInit()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<BaseBean<ProjectInitBean>> {
                // A failure of the request or of decoding its reply arrives here; the callback
                // hears of it only if handleNetworkError invokes the lambda, which passes its
                // errorMsg on to onFailed.
                override fun onError(e: Throwable) {
                    // Each method of this class hands handleNetworkError the same tag string and
                    // the same fallback text as its first two arguments.
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                // The BaseBean is forwarded without looking at its contents, so any check of the
                // reply's own fields is left to the caller of getProjectInit.
                override fun onNext(bean: BaseBean<ProjectInitBean>) {
                    callBack.onSuccessful(bean)
                }

                // Completion is not reported to callBack, so callers learn that a request has
                // finished only through onSuccessful or onFailed.
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }

    /**
     * Sends projectBody to the addProject endpoint; the reply is a BaseBean<String>, forwarded
     * unchanged as in the other methods.
     */
    override fun addProject(context: Context, projectBody: ProjectBean, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .addProject(projectBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }
    /**
     * Same chain and the same ProjectBean body type as addProject, but calls updateProject on the
     * service; only the endpoint differs.
     */
    override fun updateProject(
        context: Context,
        projectBody: ProjectBean,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .updateProject(projectBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }

    /**
     * Sends a ProjectOperateBody and receives a ProjectBean wrapped in BaseBean, the same bean
     * type that addProject and updateProject send.
     */
    override fun getProjectDetail(context: Context, projectBody: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<ProjectBean>>) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .projectDetail(projectBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ProjectBean>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(bean: BaseBean<ProjectBean>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }

    /**
     * Matches getProjectDetail except that it calls pilotProjectDetail; both share the
     * ProjectOperateBody request and the BaseBean<ProjectBean> reply, so one handler can serve
     * either result.
     */
    override fun getPilotProjectDetail(
        context: Context,
        projectBody: ProjectOperateBody,
        callBack: OnHttpCallBack<BaseBean<ProjectBean>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .pilotProjectDetail(projectBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ProjectBean>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(bean: BaseBean<ProjectBean>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }

    /**
     * Sends the ProjectOperateBody to applyTask and reports through a BaseBean<String> callback,
     * with the same threading and error routing as every other method here.
     */
    override fun applyTask(context: Context, projectBody: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .applyTask(projectBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }
    /**
     * Calls cancelApplyTaskAtDetail with the same ProjectOperateBody type that applyTask sends,
     * and reports through a BaseBean<String> callback.
     */
    override fun getCancelApplyTask(
        context: Context,
        projectBody: ProjectOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .cancelApplyTaskAtDetail(projectBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }

    /**
     * Sends body to addInappropriateProject; like the other String-reply methods, success means a
     * decoded reply arrived, whatever it says.
     */
    override fun addInappropriateProject(
        context: Context,
        body: ProjectOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/").create(ProjectService::class.java)
            .addInappropriateProject(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                // As in each method, onNext passes the bean straight to onSuccessful on the main
                // thread.
                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            });
    }

}
