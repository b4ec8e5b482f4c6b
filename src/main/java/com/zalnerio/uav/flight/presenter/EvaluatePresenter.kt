/*
 * Forwards three review requests (add, load detail, delete) from the view to a lazily created
 * EvaluateModel. Each outcome comes back through OnHttpCallBack: a successful BaseBean goes
 * untouched to the matching view method, and a failure message goes to the shared showErrorMsg.
 * Apart from the model instance, nothing is stored between calls, so requests can be made in any
 * order and their replies arrive independently.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.body.EvaluateBody
import com.zalnerio.uav.flight.body.EvaluateDetailBody
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.EvaluateContract
import com.zalnerio.uav.flight.model.EvaluateModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 评论
 */
class EvaluatePresenter(private val mView: EvaluateContract.View) : EvaluateContract.Presenter {

    /**
     * Kotlin's lazy delegate builds the model on first access, so no model exists until the first
     * request is made.
     */
    private val mModel: EvaluateModel by lazy { EvaluateModel() }

    override fun addReview(context: Context, body: EvaluateBody) {
        mModel.addReview(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getAddReview(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getDetailReview(context: Context, body: EvaluateDetailBody) {
        mModel.getDetailReview(context, body, object : OnHttpCallBack<BaseBean<EvaluateDetailBean>>() {
            override fun onSuccessful(t: BaseBean<EvaluateDetailBean>) {
                mView.getDetailReview(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Deletion takes a ProjectOperateBody rather than a review-specific body, and its result is a
     * plain BaseBean of String, the same type as addReview's.
     */
    override fun getDeleteReview(context: Context, body: ProjectOperateBody) {
        mModel.getDeleteReview(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getDeleteReview(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
