/*
 * Declares the contract for an employer's publish view. It lists projects by a ProjectStatusBody
 * and publishes, closes or deletes one by a ProjectOperateBody. Each Model request reports through
 * a callback, and results go to the View's get-prefixed methods or to showErrorMsg.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface ProjectPublishContract {
    interface Model {
        /**
         * This getEmployerList takes a ProjectStatusBody, whereas the one in
         * EmployerDetailContract takes an EmployerProjectBody, though both return ProjectDataBean.
         */
        fun getEmployerList(
            context: Context, body: ProjectStatusBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
        )

        /**
         * Publish, close and delete share one signature and differ only by the request each Model
         * method sends, so the View learns which one finished from getProjectPublish,
         * getProjectClose or getProjectDelete.
         */
        fun projectPublish(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun projectClose(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun projectDelete(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )
    }

    interface View {
        fun getEmployerList(baseBean: BaseBean<ProjectDataBean>)
        fun getProjectPublish(baseBean: BaseBean<String>)
        fun getProjectClose(baseBean: BaseBean<String>)
        fun getProjectDelete(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getEmployerList(
            context: Context, body: ProjectStatusBody
        )

        fun projectPublish(
            context: Context, body: ProjectOperateBody
        )

        fun projectClose(
            context: Context, body: ProjectOperateBody
        )

        fun projectDelete(
            context: Context, body: ProjectOperateBody
        )
    }
}
