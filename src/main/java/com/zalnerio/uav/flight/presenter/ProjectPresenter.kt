/*
 * Serves the project form and detail views. It loads initial form data, creates or updates a
 * project, fetches project details in a general and a pilot variant, applies for a task or cancels
 * an application, and flags a project as inappropriate. Each call hands the context and body to a
 * lazily built model with a callback. That callback forwards a successful BaseBean unchanged to
 * the view and sends failure text to showErrorMsg. Calls are independent; the presenter keeps no
 * state besides the view and model.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.ProjectContract
import com.zalnerio.uav.flight.model.ProjectModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class ProjectPresenter(private val mView: ProjectContract.View) : ProjectContract.Presenter {

    /**
     * Created lazily on first use, then shared by all eight operations.
     */
    private val mModel: ProjectContract.Model by lazy {
        ProjectModel()
    }

    override fun getProjectInit(context: Context) {
        // Takes no body; the view receives the ProjectInitBean wrapped in the BaseBean.
        mModel.getProjectInit(context, object : OnHttpCallBack<BaseBean<ProjectInitBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectInitBean>) {
                mView.getProjectInit(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun addProject(context: Context, projectBody: ProjectBean) {
        // Add and update send the whole ProjectBean and get back only a String payload, so the
        // view cannot read the saved project from this reply.
        mModel.addProject(context, projectBody, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.addProject(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun updateProject(context: Context, projectBody: ProjectBean) {
        mModel.updateProject(context, projectBody, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.updateProject(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getProjectDetail(context: Context, projectBody: ProjectOperateBody) {
        // Both detail requests take a ProjectOperateBody and return a ProjectBean, the same type
        // that add and update send, but they go to separate model methods.
        mModel.getProjectDetail(context, projectBody, object : OnHttpCallBack<BaseBean<ProjectBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectBean>) {
                mView.getProjectDetail(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getPilotProjectDetail(context: Context, projectBody: ProjectOperateBody) {
        mModel.getPilotProjectDetail(context, projectBody, object : OnHttpCallBack<BaseBean<ProjectBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectBean>) {
                mView.getPilotProjectDetail(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun applyTask(context: Context, projectBody: ProjectOperateBody) {
        mModel.applyTask(context, projectBody, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                // The view callbacks for the last three operations carry a get prefix that the
                // presenter methods lack, so applyTask pairs with getApplyTask.
                mView.getApplyTask(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getCancelApplyTask(context: Context, projectBody: ProjectOperateBody) {
        mModel.getCancelApplyTask(context, projectBody, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getCancelApplyTask(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun addInappropriateProject(context: Context, body: ProjectOperateBody) {
        mModel.addInappropriateProject(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getAddInappropriateProject(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
