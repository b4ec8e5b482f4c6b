/*
 * Posts the teacher-side task management request through a TrainingService and reports the result
 * to the given callback. A new Retrofit service is created per call. The request runs on a new
 * thread, and its Observer receives results on the Android main thread. The response is delivered
 * as a single BaseBean wrapping a TeancherTaskBean. Failures go to handleNetworkError with this
 * endpoint's path and label, with onFailed passed in as the reporting lambda.
 */
package com.zalnerio.uav.education.model

import android.content.Context

import com.zalnerio.uav.education.bean.TeancherTaskBean
import com.zalnerio.uav.education.body.TeacherTaskManagementBody
import com.zalnerio.uav.education.contrect.TeacherTaskManagementContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.TrainingService
import com.zalnerio.uav.util.handleNetworkError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TeacherTaskManagementMode: TeacherTaskManagementContract.Model {



    override fun postTeacherManageList(
        teacherTaskManagementBody: TeacherTaskManagementBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<TeancherTaskBean>>
    ) {
        val url = "https://api.example/"
        // Uses TrainingService here, while the student-side list model uses EducationService.
        val service = RetrofitUtils.newInstance(url).create(TrainingService::class.java)
        // subscribeOn puts the request on its own new thread, and observeOn delivers onNext and
        // onError on the main thread.
        service.postTeacherManageList(teacherTaskManagementBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<TeancherTaskBean>> {

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(recordDetailsBean: BaseBean<TeancherTaskBean>) {
                // The whole wrapper is passed on without inspection, so the presenter or view must
                // check any status it carries.
                callBack.onSuccessful(recordDetailsBean)
            }

            override fun onError(e: Throwable) {
                // The path and label tag errors from this request for the shared handler.
                e.handleNetworkError("eduExam/kplzj/task/search", "任务管理教练端", { callBack.onFailed(it) })
            }

            override fun onComplete() {

            }
        })
    }

}
