/*
 * Declares the contract for creating, editing and viewing a project and for a pilot's actions on
 * it. Model requests report through callbacks, and View methods receive each BaseBean or an error
 * string. Create and update send a whole ProjectBean, and the two detail requests return that same
 * type, so a loaded project can be changed and sent back as is.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface ProjectContract {
    interface Model {
        /**
         * addProject and updateProject have the same signature; the choice of method, not the
         * body, decides whether the server creates or updates.
         */
        fun addProject(
            context: Context, projectBody: ProjectBean, callBack: OnHttpCallBack<BaseBean<String>>
        )

        /**
         * Both detail requests take a ProjectOperateBody and return ProjectBean, but they report
         * through separate View callbacks: getPilotProjectDetail and getProjectDetail.
         */
        fun getPilotProjectDetail(
            context: Context, projectBody: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<ProjectBean>>
        )

        /**
         * The View receives this result as getApplyTask.
         */
        fun applyTask(
            context: Context, projectBody: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getCancelApplyTask(
            context: Context, projectBody: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        /**
         * The View receives this result as getAddInappropriateProject.
         */
        fun addInappropriateProject(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun updateProject(
            context: Context, projectBody: ProjectBean, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getProjectDetail(
            context: Context, projectBody: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<ProjectBean>>
        )

        /**
         * Takes no body and returns ProjectInitBean, with the same signature as getProjectInit in
         * EmployerCertificationContract.
         */
        fun getProjectInit(
            context: Context, callBack: OnHttpCallBack<BaseBean<ProjectInitBean>>
        )
    }

    interface View {
        fun addProject(baseBean: BaseBean<String>)
        fun getPilotProjectDetail(baseBean: BaseBean<ProjectBean>)
        fun getApplyTask(baseBean: BaseBean<String>)
        fun getCancelApplyTask(baseBean: BaseBean<String>)
        fun getAddInappropriateProject(baseBean: BaseBean<String>)
        fun updateProject(baseBean: BaseBean<String>)
        fun getProjectDetail(baseBean: BaseBean<ProjectBean>)
        fun getProjectInit(baseBean: BaseBean<ProjectInitBean>)
        fun showErrorMsg(msg: String)

    }

    interface Presenter {
        fun addProject(context: Context, projectBody: ProjectBean)
        fun getPilotProjectDetail(
            context: Context, projectBody: ProjectOperateBody
        )

        fun applyTask(
            context: Context, projectBody: ProjectOperateBody
        )

        fun getCancelApplyTask(
            context: Context, projectBody: ProjectOperateBody
        )

        fun addInappropriateProject(
            context: Context, body: ProjectOperateBody
        )

        fun updateProject(context: Context, projectBody: ProjectBean)
        fun getProjectDetail(
            context: Context, projectBody: ProjectOperateBody
        )

        fun getProjectInit(context: Context)

    }

}
