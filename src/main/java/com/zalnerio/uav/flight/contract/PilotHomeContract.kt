/*
 * Declares the contract for the pilot home screen: loading its data, with no request body, and
 * cancelling or deleting an application. Each Model request answers through a callback, and
 * results reach same-named View methods.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.PilotHomeData
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface PilotHomeContract {
    interface Model {
        fun getPilotHome(
            context: Context, callBack: OnHttpCallBack<BaseBean<PilotHomeData>>
        )

        /**
         * cancelApply and delApply take the same ApplyOperateBody and both return a String
         * payload, so only the View callback that fires tells the caller which action completed.
         */
        fun cancelApply(
            context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )

        fun delApply(
            context: Context, body: ApplyOperateBody, callBack: OnHttpCallBack<BaseBean<String>>
        )
    }

    interface View {
        fun getPilotHome(baseBean: BaseBean<PilotHomeData>)
        fun cancelApply(baseBean: BaseBean<String>)
        fun delApply(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getPilotHome(
            context: Context
        )

        fun cancelApply(
            context: Context, body: ApplyOperateBody
        )

        fun delApply(
            context: Context, body: ApplyOperateBody
        )
    }
}
