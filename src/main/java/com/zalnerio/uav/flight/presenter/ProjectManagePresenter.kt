/*
 * Forwards project-management requests from the view to a lazily created model: an employer list
 * query, the employer home summary, and close, start, finish and delete operations on one project.
 * Each method wraps the view in a one-off callback. On success the BaseBean reaches the view
 * method of the same purpose unchanged, so any status it carries is left for the view to check. On
 * failure only the message reaches showErrorMsg. All six operations share the single model
 * instance and keep no other state.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.EmployerHomeData
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.ProjectManageContract
import com.zalnerio.uav.flight.model.ProjectManageModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class ProjectManagePresenter(private val mView: ProjectManageContract.View) : ProjectManageContract.Presenter {

    /**
     * Typed as the contract interface, so another Model implementation can be put here; the lazy
     * delegate builds it on the first request.
     */
    private val mModel: ProjectManageContract.Model by lazy {
        ProjectManageModel()
    }

    override fun getEmployerManageList(context: Context, body: ProjectStatusBody) {
        mModel.getEmployerManageList(context, body, object : OnHttpCallBack<BaseBean<ProjectDataBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectDataBean>) {
                mView.getEmployerManageList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getProjectManageClose(context: Context, body: ProjectOperateBody) {
        // Close, start, finish and delete all take the same ProjectOperateBody and expect only a
        // String payload, so the view learns the outcome but gets no project data back.
        mModel.getProjectManageClose(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getProjectManageClose(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getProjectManageStart(context: Context, body: ProjectOperateBody) {
        mModel.getProjectManageStart(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getProjectManageStart(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getProjectManageFinish(context: Context, body: ProjectOperateBody) {
        mModel.getProjectManageFinish(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getProjectManageFinish(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getEmployerHome(context: Context) {
        // The only request in this presenter without a body; the model receives just the context
        // and the callback.
        mModel.getEmployerHome(context, object : OnHttpCallBack<BaseBean<EmployerHomeData>>() {
            override fun onSuccessful(t: BaseBean<EmployerHomeData>) {
                mView.getEmployerHome(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun projectDelete(context: Context, body: ProjectOperateBody) {
        mModel.projectDelete(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                // The view method is named getProjectDelete, not projectDelete, so renaming either
                // side must keep this pairing.
                mView.getProjectDelete(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
