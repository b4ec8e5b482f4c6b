/*
 * Declares the contract for the pilot list screen. It covers two list queries, a location lookup,
 * a pilot's resume and certificates, and one task action. The Model delivers each result through a
 * callback, and the View has a separate method per request plus a shared error method. Presenter
 * methods mirror the Model's without the callback.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.PilotDataBean
import com.zalnerio.uav.flight.bean.PilotDetailDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.PilotCircleBody
import com.zalnerio.uav.flight.body.PilotStatusBody
import com.zalnerio.uav.flight.body.PilotUserIdBody
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface PilotContract {
    interface Model {
        /**
         * getPilotInfoList and getPilotCircle both return PilotDataBean, so the View can tell them
         * apart only by which callback is invoked.
         */
        fun getPilotInfoList(
            context: Context, body: PilotStatusBody, callBack: OnHttpCallBack<BaseBean<PilotDataBean>>
        )

        fun getPilotCircle(
            context: Context, body: PilotCircleBody, callBack: OnHttpCallBack<BaseBean<PilotDataBean>>
        )

        /**
         * Same signature and result type as getLocation in ProjectHallContract.
         */
        fun getLocation(
            context: Context, body: LocationBody, callBack: OnHttpCallBack<BaseBean<LocationBean>>
        )

        fun getPilotResumeAndCertificate(
            context: Context, body: PilotUserIdBody, callBack: OnHttpCallBack<BaseBean<PilotDetailDataBean>>
        )

        /**
         * Reported to the View as getHandleTask, and it takes the same ApplyOperateBody as the
         * cancel and delete calls in PilotHomeContract.
         */
        fun handleTask(context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>)
    }

    interface View {
        fun getPilotInfoList(baseBean: BaseBean<PilotDataBean>)
        fun getPilotCircle(baseBean: BaseBean<PilotDataBean>)
        fun getLocation(baseBean: BaseBean<LocationBean>)
        fun getPilotResumeAndCertificate(baseBean: BaseBean<PilotDetailDataBean>)
        fun getHandleTask(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getPilotInfoList(
            context: Context, body: PilotStatusBody
        )

        fun getPilotCircle(
            context: Context, body: PilotCircleBody
        )

        fun getLocation(
            context: Context, body: LocationBody
        )

        fun getPilotResumeAndCertificate(
            context: Context, body: PilotUserIdBody
        )

        fun handleTask(context: Context, body: ApplyOperateBody)
    }
}
