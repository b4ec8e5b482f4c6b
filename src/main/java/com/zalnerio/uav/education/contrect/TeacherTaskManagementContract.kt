/*
 * Declares the roles for loading the teacher-side task management data. The presenter passes a
 * TeacherTaskManagementBody and a context to start a request. The model posts it and answers
 * through an OnHttpCallBack carrying one TeancherTaskBean. The view either receives that bean or
 * shows an error string.
 */
package com.zalnerio.uav.education.contrect

import android.content.Context

import com.zalnerio.uav.education.bean.TeancherTaskBean
import com.zalnerio.uav.education.body.TeacherTaskManagementBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class TeacherTaskManagementContract {


    interface Model {
        fun postTeacherManageList(
            teacherTaskManagementBody: TeacherTaskManagementBody,
            context: Context,
            callBack: OnHttpCallBack<BaseBean<TeancherTaskBean>>
        )

    }

    interface View {
        fun getTeacherManageList(baseBean: BaseBean<TeancherTaskBean>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        /**
         * Returns nothing; the result reaches the view only through its getTeacherManageList or
         * showErrorMsg methods.
         */
        fun postTeacherManageList(
            teacherTaskManagementBody: TeacherTaskManagementBody,
            context: Context
        )

    }
}
