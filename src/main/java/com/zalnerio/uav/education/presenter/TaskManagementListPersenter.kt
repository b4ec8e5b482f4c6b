/*
 * Passes a task-list request from the view to a lazily created model and routes the result back.
 * postManageList hands the body and context to the model with a callback. On success, the whole
 * BaseBean list response goes to the view's getManageList. On failure, the error text goes to
 * showErrorMsg.
 */
package com.zalnerio.uav.education.presenter

import android.content.Context
import com.zalnerio.uav.education.body.TaskManagementListBody
import com.zalnerio.uav.education.contrect.TaskManagementListContract
import com.zalnerio.uav.education.model.TaskManagementListMode
import com.zalnerio.uav.learn.bean.TaskManageBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class TaskManagementListPersenter(private val mView: TaskManagementListContract.View) : TaskManagementListContract.Presenter {

    /**
     * The model is built on the first postManageList call, not when the presenter is constructed.
     */
    private val mModel: TaskManagementListContract.Model by lazy {
        TaskManagementListMode()
    }

    override fun postManageList(taskManagementListBody: TaskManagementListBody, context: Context) {
        mModel.postManageList(taskManagementListBody, context, object : OnHttpCallBack<BaseBean<java.util.ArrayList<TaskManageBean>>>() {
            override fun onSuccessful(t: BaseBean<java.util.ArrayList<TaskManageBean>>) {
                mView.getManageList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
