/*
 * Declares the roles for loading a task management list. The presenter starts a request from a
 * body and a context. The model posts it and reports back through an OnHttpCallBack. The view then
 * receives either the BaseBean list or an error message.
 */
package com.zalnerio.uav.education.contrect

import android.content.Context

import com.zalnerio.uav.education.body.TaskManagementListBody
import com.zalnerio.uav.learn.bean.TaskManageBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class TaskManagementListContract {


    interface Model {
        /**
         * The outcome is delivered later through callBack rather than returned, so callers must
         * not expect data when this returns.
         */
        fun postManageList(
            taskManagementListBody: TaskManagementListBody,
            context: Context,
            callBack: OnHttpCallBack<BaseBean<ArrayList<TaskManageBean>>>
        )

    }

    interface View {
        fun getManageList(baseBean: BaseBean<ArrayList<TaskManageBean>>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun postManageList(taskManagementListBody: TaskManagementListBody, context: Context)

    }
}
