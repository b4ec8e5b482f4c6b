/*
 * Declares the contract for the employer detail screen. It loads an employer's project list,
 * reviews and profile, with each Model request answered through a callback and each result sent to
 * a same-named View method. Errors from any of the three go to showErrorMsg.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.EmployerBean
import com.zalnerio.uav.flight.bean.EvaluateData
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.EmployerProjectBody
import com.zalnerio.uav.flight.body.EvaluateListBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface EmployerDetailContract {
    interface Model {
        /**
         * getEmployerList and getEmployerInfo both take an EmployerProjectBody, so one body can
         * drive both the project list and the profile request.
         */
        fun getEmployerList(
            context: Context, body: EmployerProjectBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
        )

        fun getListReview(
            context: Context, body: EvaluateListBody, callBack: OnHttpCallBack<BaseBean<EvaluateData>>
        )

        fun getEmployerInfo(
            context: Context, body: EmployerProjectBody, callBack: OnHttpCallBack<BaseBean<EmployerBean>>
        )
    }

    interface View {
        fun getEmployerList(baseBean: BaseBean<ProjectDataBean>)
        fun getEmployerInfo(baseBean: BaseBean<EmployerBean>)
        fun getListReview(baseBean: BaseBean<EvaluateData>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {

        fun getEmployerList(
            context: Context, body: EmployerProjectBody
        )

        fun getListReview(
            context: Context, body: EvaluateListBody
        )

        fun getEmployerInfo(
            context: Context, body: EmployerProjectBody
        )
    }
}
