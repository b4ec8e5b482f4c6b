/*
 * Declares the contract for the project hall. It searches projects with a ProjectSearchBody and
 * looks up a location, each answered through a Model callback and passed to a same-named View
 * method or to showErrorMsg.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.ProjectSearchBody
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface ProjectHallContract {
    interface Model {
        /**
         * The result is a ProjectDataBean, the same list type returned by the project list
         * requests in the other contracts here.
         */
        fun projectSearch(
            context: Context, body: ProjectSearchBody, callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
        )

        fun getLocation(
            context: Context, body: LocationBody, callBack: OnHttpCallBack<BaseBean<LocationBean>>
        )
    }

    interface View {
        fun projectSearch(baseBean: BaseBean<ProjectDataBean>)
        fun getLocation(baseBean: BaseBean<LocationBean>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun projectSearch(
            context: Context, body: ProjectSearchBody
        )

        fun getLocation(
            context: Context, body: LocationBody
        )
    }
}
