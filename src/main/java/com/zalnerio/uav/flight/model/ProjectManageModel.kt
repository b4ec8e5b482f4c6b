/*
 * Runs the project-management network calls behind ProjectManageContract.Model and hands each
 * result to an OnHttpCallBack. Every method follows the same path: it gets a Retrofit instance for
 * the gateway base URL, creates a ProjectService proxy, and calls one endpoint. The request runs
 * on a new thread, and its result comes back on the Android main thread. A response goes whole to
 * onSuccessful. A Throwable is passed through handleNetworkError, which hands a message to
 * onFailed. The class holds no state, so calls may be made in any order and may overlap.
 */
package com.zalnerio.uav.flight.model

import android.content.Context
import com.zalnerio.uav.flight.bean.EmployerHomeData
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.ProjectManageContract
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
 * Has no fields, so one instance can serve any number of calls at once.
 */
class ProjectManageModel : ProjectManageContract.Model {

    /**
     * Posts the status body to employerManageList, and its response carries a ProjectDataBean
     * payload.
     */
    override fun getEmployerManageList(context: Context, body: ProjectStatusBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>) {
        // subscribeOn(newThread) moves the blocking HTTP work off the caller's thread.
        // observeOn(mainThread) means the callback can touch views directly.
        RetrofitUtils.newInstance("https://gw.example/")
                .create(ProjectService::class.java).employerManageList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<ProjectDataBean>> {
                    // Completion is not forwarded, so the caller hears back only through onNext or
                    // onError.
                    override fun onComplete() {}

                    // The Disposable is not stored, so this model gives callers no handle to
                    // cancel the request.
                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        // Passes a tag string and a fixed Chinese message to handleNetworkError.
                        // The lambda forwards whatever errorMsg it supplies to onFailed.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)
                        })
                    }

                    override fun onNext(bean: BaseBean<ProjectDataBean>) {
                        // The envelope is forwarded without inspecting its contents, so any status
                        // or code check inside BaseBean is left to the callback.
                        callBack.onSuccessful(bean)
                    }
                })

    }

    /**
     * Sends the operate body to the projectManageClose endpoint and expects a BaseBean whose
     * payload is a String.
     */
    override fun getProjectManageClose(context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.example/")
                .create(ProjectService::class.java).projectManageClose(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        // Error handling matches the other methods, using the same tag and
                        // message.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)
                        })
                    }

                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }
                })
    }

    /**
     * Same flow as the close call, but it hits projectManageStart with the same ProjectOperateBody
     * type.
     */
    override fun getProjectManageStart(context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.example/")
                .create(ProjectService::class.java).projectManageStart(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)
                        })
                    }

                    // The start response is delivered as received, on the main thread.
                    override fun onNext(bean: BaseBean<String>) {
                        callBack.onSuccessful(bean)
                    }
                })
    }

    /**
     * Same flow again, this time against projectManageFinish. Only the endpoint differs from start
     * and close.
     */
    override fun getProjectManageFinish(context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.example/")
                .create(ProjectService::class.java).projectManageFinish(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)
                        })
                    }

                    override fun onNext(bean: BaseBean<String>) {
                        // A finish response reaches onSuccessful exactly as the server envelope
                        // was parsed.
                        callBack.onSuccessful(bean)
                    }
                })
    }

    /**
     * Takes no request body. The employerHome endpoint is called with no arguments, and its
     * payload is EmployerHomeData.
     */
    override fun getEmployerHome(context: Context, callBack: OnHttpCallBack<BaseBean<EmployerHomeData>>) {
        RetrofitUtils.newInstance("https://gw.example/")
                .create(ProjectService::class.java).employerHome()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<EmployerHomeData>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        // A failure fetching home data reports through the same handleNetworkError
                        // path and message as the list and operate calls.
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)
                        })
                    }

                    override fun onNext(bean: BaseBean<EmployerHomeData>) {
                        callBack.onSuccessful(bean)
                    }
                })
    }

    /**
     * Sends the operate body to projectDelete. Like the other operate calls, it yields a BaseBean
     * with a String payload.
     */
    override fun projectDelete(context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>) {
        RetrofitUtils.newInstance("https://gw.example/")
                .create(ProjectService::class.java).projectDelete(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "网络异常，稍后重试", { errorMsg ->
                            callBack.onFailed(errorMsg)
                        })
                    }

                    override fun onNext(bean: BaseBean<String>) {
                        // The delete result goes straight to the caller, which decides from the
                        // envelope whether the deletion took effect.
                        callBack.onSuccessful(bean)
                    }
                })
    }
}
