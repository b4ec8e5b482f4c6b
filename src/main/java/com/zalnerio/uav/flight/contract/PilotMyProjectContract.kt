/*
 * Declares the contract for a pilot's own projects. It has two task-list queries and the cancel
 * and delete actions on an application, each answered through a Model callback and delivered to a
 * same-named View method.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface PilotMyProjectContract {
    interface Model {
        /**
         * getUserTaskList and getApplyTaskList take the same ProjectStatusBody and return the same
         * ProjectDataBean, so they differ only by the request they issue and the View callback
         * they reach.
         */
        fun getUserTaskList(
            context: Context, body: ProjectStatusBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
        )

        fun getApplyTaskList(
            context: Context, body: ProjectStatusBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
        )

        /**
         * Same signatures as cancelApply and delApply in PilotHomeContract.
         */
        fun cancelApply(
            context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun delApply(
            context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )
    }

    interface View {
        fun getUserTaskList(baseBean: BaseBean<ProjectDataBean>)
        fun getApplyTaskList(baseBean: BaseBean<ProjectDataBean>)
        fun cancelApply(baseBean: BaseBean<String>)
        fun delApply(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getUserTaskList(
            context: Context, body: ProjectStatusBody
        )

        fun getApplyTaskList(
            context: Context, body: ProjectStatusBody
        )

        fun cancelApply(
            context: Context, body: ApplyOperateBody
        )

        fun delApply(
            context: Context, body: ApplyOperateBody
        )
    }
}
