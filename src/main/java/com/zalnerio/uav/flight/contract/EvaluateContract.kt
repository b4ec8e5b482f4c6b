/*
 * Declares the contract for adding, viewing and deleting a review. Model requests report through
 * callbacks, and the View gets a BaseBean per action or an error string.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.body.EvaluateBody
import com.zalnerio.uav.flight.body.EvaluateDetailBody
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface EvaluateContract {
    interface Model {
        fun addReview(
            context: Context, body: EvaluateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun getDetailReview(
            context: Context, body: EvaluateDetailBody, callBack: OnHttpCallBack<BaseBean<EvaluateDetailBean>>
        )

        /**
         * Deleting a review takes a ProjectOperateBody, the same body type used for project
         * actions in ProjectContract, not a body type specific to reviews.
         */
        fun getDeleteReview(
            context: Context, body: ProjectOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )
    }

    interface View {
        /**
         * addReview reports here under the name getAddReview, and the other two callbacks keep the
         * request names.
         */
        fun getAddReview(baseBean: BaseBean<String>)
        fun getDetailReview(baseBean: BaseBean<EvaluateDetailBean>)
        fun getDeleteReview(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getDeleteReview(
            context: Context, body: ProjectOperateBody
        )

        fun getDetailReview(
            context: Context, body: EvaluateDetailBody
        )

        fun addReview(
            context: Context, body: EvaluateBody
        )
    }
}
