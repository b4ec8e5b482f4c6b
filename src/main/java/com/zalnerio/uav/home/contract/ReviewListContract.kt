package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.home.bean.ReviewBean
import com.zalnerio.uav.home.body.PaginationListBody
import com.zalnerio.uav.home.body.ReviewBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * Declared as a class that only nests the review-list roles. A paged list request built from
 * PaginationListBody returns a ReviewBean. A review operation and a review deletion both take a
 * ReviewBody and return a string result. Each gets its own view method, and errors share
 * showErrorMsg.
 */
class ReviewListContract {
    interface Model {
        fun requestReviewList(paginationListBody: PaginationListBody, context: Context, callBack: OnHttpCallBack<BaseBean<ReviewBean>>)
        /**
         * Takes the same ReviewBody type and returns the same result type as requestDeleteReview;
         * the two differ only in which callback receives the result.
         */
        fun requestOperationReview(reviewBody: ReviewBody, context: Context, callBack: OnHttpCallBack<BaseBean<String>>)
        fun requestDeleteReview(reviewBody: ReviewBody, context: Context, callBack: OnHttpCallBack<BaseBean<String>>)
    }

    interface Presenter {
        fun requestReviewList(paginationListBody: PaginationListBody, context: Context)
        fun requestOperationReview(reviewBody: ReviewBody, context: Context)
        fun requestDeleteReview(reviewBody: ReviewBody, context: Context)
    }

    interface View {
        fun getRequestReviewList(baseBean: BaseBean<ReviewBean>)
        fun getOperationReview(baseBean: BaseBean<String>)
        fun getDeleteReview(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }
}
