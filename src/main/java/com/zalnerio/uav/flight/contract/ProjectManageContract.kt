/*
 * Declares the contract for an employer managing projects. It loads home data without a body,
 * lists projects by a ProjectStatusBody, and starts, finishes, closes or deletes a project by a
 * ProjectOperateBody. Each Model request reports through a callback, and each result goes to its
 * View method or to showErrorMsg.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.EmployerHomeData
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface ProjectManageContract {
    interface Model {

        /**
         * This is the only request here without a body, and it returns EmployerHomeData instead of
         * a project list.
         */
        fun getEmployerHome(
            context: Context, callBack: OnHttpCallBack<BaseBean<EmployerHomeData>>
        )

        fun getEmployerManageList(
            context: Context, body: ProjectStatusBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
        )

        /**
         * Start, finish and close share one signature and a String payload, so the server endpoint
         * behind each Model method decides which transition happens.
         */
        fun getProjectManageStart(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getProjectManageFinish(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getProjectManageClose(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        /**
         * The View receives this result as getProjectDelete, the same name as in
         * ProjectPublishContract.
         */
        fun projectDelete(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )
    }

    interface View {
        fun getEmployerManageList(baseBean: BaseBean<ProjectDataBean>)
        fun getProjectManageStart(baseBean: BaseBean<String>)
        fun getProjectManageFinish(baseBean: BaseBean<String>)
        fun getProjectManageClose(baseBean: BaseBean<String>)
        fun getProjectDelete(baseBean: BaseBean<String>)
        fun getEmployerHome(baseBean: BaseBean<EmployerHomeData>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getEmployerManageList(
            context: Context, body: ProjectStatusBody
        )

        fun getProjectManageStart(
            context: Context, body: ProjectOperateBody
        )

        fun getProjectManageFinish(
            context: Context, body: ProjectOperateBody
        )

        fun getProjectManageClose(
            context: Context, body: ProjectOperateBody
        )

        fun projectDelete(
            context: Context, body: ProjectOperateBody
        )

        fun getEmployerHome(
            context: Context
        )
    }
}
