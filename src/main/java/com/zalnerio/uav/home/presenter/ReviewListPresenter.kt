/*
 * Sends review-list, review-operation and review-deletion requests from the view to a model that
 * is created on first use, and hands each BaseBean result back to the view. The list request takes
 * a PaginationListBody. Operate and delete both take a ReviewBody and return a BaseBean<String>.
 * Every failure is reported through showErrorMsg with its error text.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context
import com.zalnerio.uav.home.bean.ReviewBean
import com.zalnerio.uav.home.body.PaginationListBody
import com.zalnerio.uav.home.body.ReviewBody
import com.zalnerio.uav.home.contract.ReviewListContract
import com.zalnerio.uav.home.model.ReviewListMode
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class ReviewListPresenter constructor(
    view: ReviewListContract.View
) :
    ReviewListContract.Presenter {
    /**
     * The paged list result goes to the view as a BaseBean<ReviewBean>.
     */
    override fun requestReviewList(paginationListBody: PaginationListBody, context: Context) {
        mModel.requestReviewList(paginationListBody, context, object : OnHttpCallBack<BaseBean<ReviewBean>>() {
            override fun onSuccessful(t: BaseBean<ReviewBean>) {
                mView.getRequestReviewList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun requestOperationReview(reviewBody: ReviewBody, context: Context) {
        mModel.requestOperationReview(reviewBody, context, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getOperationReview(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * On success this calls getOperationReview, the same view method used by
     * requestOperationReview. The view therefore handles operate and delete results in one place
     * and cannot tell them apart from the callback alone.
     */
    override fun requestDeleteReview(reviewBody: ReviewBody, context: Context) {
        mModel.requestDeleteReview(reviewBody, context, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getOperationReview(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    private val mView: ReviewListContract.View = view

    /**
     * The model is created on the first request call, and all three request methods share that one
     * instance.
     */
    private val mModel: ReviewListContract.Model by lazy { ReviewListMode() }


}
