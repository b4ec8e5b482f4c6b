/*
 * Backs the pilot's project lists with two list queries filtered by ProjectStatusBody, plus cancel
 * and delete actions on an application. All four calls go to one lazily created
 * PilotMyProjectModel and return asynchronously through OnHttpCallBack. The presenter maps each
 * reply one-to-one onto a view method and sends every failure to showErrorMsg.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.PilotMyProjectContract
import com.zalnerio.uav.flight.model.PilotMyProjectModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 我的项目
 */
class PilotMyProjectPresenter(private val mView: PilotMyProjectContract.View) : PilotMyProjectContract.Presenter {

    private val mModel: PilotMyProjectModel by lazy { PilotMyProjectModel() }

    /**
     * Uses the same ProjectStatusBody and ProjectDataBean as getUserTaskList, so the two lists
     * differ only in the model call made. The view distinguishes them by which method receives the
     * result.
     */
    override fun getApplyTaskList(context: Context, body: ProjectStatusBody) {
        mModel.getApplyTaskList(context, body, object : OnHttpCallBack<BaseBean<ProjectDataBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectDataBean>) {
                mView.getApplyTaskList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getUserTaskList(context: Context, body: ProjectStatusBody) {
        mModel.getUserTaskList(context, body, object : OnHttpCallBack<BaseBean<ProjectDataBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectDataBean>) {
                mView.getUserTaskList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * This cancel and delete pair is repeated in PilotHomePresenter with identical body and result
     * types, so a change to the request shape touches both presenters.
     */
    override fun cancelApply(context: Context, body: ApplyOperateBody) {
        mModel.cancelApply(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.cancelApply(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun delApply(context: Context, body: ApplyOperateBody) {
        mModel.delApply(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.delApply(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
