/*
 * Posts the task management list request through a Retrofit EducationService built on each call
 * and hands the outcome to the supplied callback. The RxJava chain runs the request on a new
 * thread and observes results on the Android main thread, so callback code may update UI. A
 * successful response is forwarded whole as a BaseBean. Errors are passed to handleNetworkError
 * along with the endpoint path and a label, and onFailed is supplied as its reporting lambda.
 */
package com.zalnerio.uav.education.model

import android.content.Context

import com.zalnerio.uav.education.body.TaskManagementListBody
import com.zalnerio.uav.education.contrect.TaskManagementListContract
import com.zalnerio.uav.learn.bean.TaskManageBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.EducationService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TaskManagementListMode :TaskManagementListContract.Model{
    override fun postManageList(
        taskManagementListBody: TaskManagementListBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<ArrayList<TaskManageBean>>>
    ) {
        val url = "https://api.example/"
        // A fresh Retrofit instance and service are created for every request rather than reused.
        val service = RetrofitUtils.newInstance(url).create(EducationService::class.java)
        // subscribeOn moves the network call off the caller's thread, and observeOn switches the
        // Observer callbacks below back to the main thread.
        service.postManageList(taskManagementListBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ArrayList<TaskManageBean>>> {
                override fun onSubscribe(d: Disposable) { }
                // The BaseBean is forwarded unchanged; any status inside it is left for the
                // callback to interpret.
                override fun onNext(bean: BaseBean<ArrayList<TaskManageBean>>) {
                    callBack.onSuccessful(bean)
                }
                override fun onError(e: Throwable) {
                    // The path string and label identify this request to the shared error handler.
                    e.handleNetworkError("eduExam/kplzj/task/myTask", "任务管理列表", { callBack.onFailed(it) })
                }
                override fun onComplete() { }
            })
    }

}
