/*
 * Sends the pilot's project requests to the server and hands each reply back through an
 * OnHttpCallBack. Each method asks RetrofitUtils for a ProjectService on a fixed base URL, calls
 * one endpoint with the given request body, runs the request off the main thread, and delivers the
 * result on the main thread. The class holds no fields, so calls share no state and may be made in
 * any order or at the same time. Replies reach callBack.onSuccessful unchanged, and errors reach
 * callBack.onFailed through handleNetworkError.
 */
package com.zalnerio.uav.flight.model

import android.content.Context
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.PilotMyProjectContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PilotMyProjectModel : PilotMyProjectContract.Model {
    override fun getApplyTaskList(
        context: Context,
        body: ProjectStatusBody,
        callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
    ) {
        // The service is built again on every call from a base URL written into each method, so
        // changing the host means editing every method in this class.
        RetrofitUtils.newInstance("https://gw.api.example/").create(ProjectService::class.java)
                .getApplyTaskList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<ProjectDataBean>> {
                    // Success is reported only from onNext, so if the stream completes without
                    // emitting, the callback is never called.
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // The whole BaseBean is passed on with no check of its contents, so the caller
                    // must inspect its status and data itself.
                    override fun onNext(t: BaseBean<ProjectDataBean>) {
                        callBack.onSuccessful(t)
                    }

                    // The error goes to handleNetworkError with a tag and a default message; the
                    // lambda reports whatever value that function supplies to onFailed.
                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5", {
                            callBack.onFailed(it)
                        })
                    }
                })
    }

    override fun getUserTaskList(
        context: Context,
        body: ProjectStatusBody,
        callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
    ) {
        // Same pipeline as getApplyTaskList, but against the user task list endpoint with the same
        // body and reply types.
        RetrofitUtils.newInstance("https://gw.api.example/").create(ProjectService::class.java)
                .getUserTaskList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<ProjectDataBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseBean<ProjectDataBean>) {
                        callBack.onSuccessful(t)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5", {
                            callBack.onFailed(it)
                        })
                    }
                })
    }

    /**
     * The reply carries a String payload rather than a project list; the BaseBean is forwarded
     * untouched.
     */
    override fun cancelApply(
        context: Context,
        body: ApplyOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        RetrofitUtils.newInstance("https://gw.api.example/").create(ProjectService::class.java)
                .cancelApply(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseBean<String>) {
                        callBack.onSuccessful(t)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5", {
                            callBack.onFailed(it)
                        })
                    }
                })
    }

    override fun delApply(
        context: Context,
        body: ApplyOperateBody,
        callBack: OnHttpCallBack<BaseBean<String>>
    ) {
        // The service method called here is deleteApply, not a method named delApply.
        RetrofitUtils.newInstance("https://gw.api.example/").create(ProjectService::class.java)
                .deleteApply(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseBean<String>) {
                        callBack.onSuccessful(t)
                    }

                    override fun onError(e: Throwable) {
                        // Errors share the tag and default message used by every other method in
                        // this class, so log output does not tell the four requests apart.
                        e.handleNetworkError("postReadNotification", "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5", {
                            callBack.onFailed(it)
                        })
                    }
                })
    }
}
