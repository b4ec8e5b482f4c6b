/*
 * Passes a teacher task request from the view to a lazily created model and routes the result
 * back. postTeacherManageList gives the model the body, the context and a callback. On success,
 * the BaseBean response goes to getTeacherManageList. On failure, the error text goes to
 * showErrorMsg.
 */
package com.zalnerio.uav.education.presenter

import android.content.Context
import com.zalnerio.uav.education.bean.TeancherTaskBean
import com.zalnerio.uav.education.body.TeacherTaskManagementBody
import com.zalnerio.uav.education.contrect.TeacherTaskManagementContract
import com.zalnerio.uav.education.model.TeacherTaskManagementMode
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class TeacherTaskManagementPresenter(private val mView: TeacherTaskManagementContract.View) : TeacherTaskManagementContract.Presenter {

    /**
     * The model is only instantiated on the first postTeacherManageList call.
     */
    private val mModel: TeacherTaskManagementContract.Model by lazy {
        TeacherTaskManagementMode()
    }

    override fun postTeacherManageList(teacherTaskManagementBody: TeacherTaskManagementBody, context: Context) {
        // The response is forwarded unopened, so any status or empty-data check is left to the
        // view.
        mModel.postTeacherManageList(teacherTaskManagementBody, context, object : OnHttpCallBack<BaseBean<TeancherTaskBean>>() {
            override fun onSuccessful(t: BaseBean<TeancherTaskBean>) {
                mView.getTeacherManageList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
