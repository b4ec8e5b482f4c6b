/*
 * Sends project requests to the backend and hands each reply to a callback supplied by the caller.
 * Every method builds a ProjectService from RetrofitUtils with the same gateway base URL. It runs
 * the call on a fresh thread from Schedulers.newThread and observes on the Android main thread, so
 * callbacks can touch the UI directly. A reply reaching onNext goes unchanged to onSuccessful. Any
 * error goes through handleNetworkError with a tag, a default message and a lambda that passes its
 * value to onFailed. No state is shared between calls, so they may be issued in any order.
 */
package com.zalnerio.uav.flight.model

import android.content.Context
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.ProjectPublishContract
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
 * @description  项目发布
 */
class ProjectPublishModel : ProjectPublishContract.Model {
    /**
     * Fetches the employer's project list for the given status body; the reply wraps a
     * ProjectDataBean inside a BaseBean.
     */
    override fun getEmployerList(
        context: Context,
        body: ProjectStatusBody,
        callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
    ) {
        // A new Retrofit instance and service proxy are built on every call rather than reused.
        RetrofitUtils.newInstance("https://gw.company.example/")
            .create(ProjectService::class.java).employerList(body).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<ProjectDataBean>> {
                // The Disposable is not stored, so nothing here can cancel the request once it is
                // subscribed.
                override fun onSubscribe(d: Disposable) {
                }

                // The bean is passed on without inspecting its contents, so deciding whether the
                // reply means success is left to the callback.
                override fun onNext(bean: BaseBean<ProjectDataBean>) {
                    callBack.onSuccessful(bean)
                }

                // Because of observeOn, this is delivered on the main thread like onNext.
                override fun onError(e: Throwable) {
                    // The tag and default message are the same in all four methods.
                    e.handleNetworkError(
                        "postReadNotification",
                        "网络异常，稍后重试",
                        { callBack.onFailed(it) })
                }

                // Nothing is signalled on completion; onSuccessful is the only success
                // notification the callback receives.
                override fun onComplete() {
                }
            })
    }

    /**
     * Publishes the project described by the operate body; the reply payload is a plain string
     * inside a BaseBean.
     */
    override fun projectPublish(
        context: Context,
        body: ProjectOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.company.example/")
            .create(ProjectService::class.java).projectPublish(body).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError(
                        "postReadNotification",
                        "网络异常，稍后重试",
                        { callBack.onFailed(it) })
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Closes a project using the same operate body type as publish and delete; only the service
     * method differs.
     */
    override fun projectClose(
        context: Context,
        body: ProjectOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.company.example/")
            .create(ProjectService::class.java).projectClose(body).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError(
                        "postReadNotification",
                        "网络异常，稍后重试",
                        { callBack.onFailed(it) })
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Deletes a project; the threading and callback flow are the same as in projectPublish.
     */
    override fun projectDelete(
        context: Context,
        body: ProjectOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.company.example/")
            .create(ProjectService::class.java).projectDelete(body).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError(
                        "postReadNotification",
                        "网络异常，稍后重试",
                        { callBack.onFailed(it) })
                }

                override fun onComplete() {
                }
            })
    }
}
