/*
 * Requests the employer list with a ProjectStatusBody, and publishes, closes or deletes a single
 * project, all through a lazily created model. Each reply comes back on a callback that passes a
 * successful BaseBean unchanged to the view and sends failure text to showErrorMsg.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.ProjectPublishContract
import com.zalnerio.uav.flight.model.ProjectPublishModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class ProjectPublishPresenter(private val mView: ProjectPublishContract.View) : ProjectPublishContract.Presenter {

    /**
     * Built on the first request and reused by all four methods.
     */
    private val mModel: ProjectPublishContract.Model by lazy {
        ProjectPublishModel()
    }

    override fun getEmployerList(context: Context, body: ProjectStatusBody) {
        // The list reply is a ProjectDataBean, the same type the project hall search and the
        // employer manage list return.
        mModel.getEmployerList(context, body, object : OnHttpCallBack<BaseBean<ProjectDataBean>>() {

            override fun onSuccessful(t: BaseBean<ProjectDataBean>) {
                mView.getEmployerList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun projectPublish(context: Context, body: ProjectOperateBody) {
        // Publish, close and delete each send a ProjectOperateBody and return only a String
        // payload; their view methods carry a get prefix, such as getProjectPublish.
        mModel.projectPublish(context, body,object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getProjectPublish(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun projectClose(context: Context, body: ProjectOperateBody) {
        mModel.projectClose(context, body,object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getProjectClose(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun projectDelete(context: Context, body: ProjectOperateBody) {
        mModel.projectDelete(context, body,object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getProjectDelete(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
