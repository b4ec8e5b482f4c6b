/*
 * Passes a project search and a location lookup from the view to a lazily built model, then routes
 * each asynchronous outcome back. On success the whole BaseBean goes to the matching view method,
 * and on failure the message goes to showErrorMsg. Beyond the view and model it keeps no state, so
 * calls need no particular order.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.ProjectSearchBody
import com.zalnerio.uav.flight.contract.ProjectHallContract
import com.zalnerio.uav.flight.model.ProjectHallModel
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class ProjectHallPresenter(private val mView: ProjectHallContract.View) : ProjectHallContract.Presenter {

    /**
     * Created on the first request and reused after that; unlike the other presenters, it is typed
     * as the concrete model rather than a contract interface.
     */
    private val mModel: ProjectHallModel by lazy {
        ProjectHallModel()
    }

    override fun projectSearch(context: Context, body: ProjectSearchBody) {
        mModel.projectSearch(context, body, object : OnHttpCallBack<BaseBean<ProjectDataBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectDataBean>) {
                mView.projectSearch(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getLocation(context: Context, body: LocationBody) {
        mModel.getLocation(context, body, object : OnHttpCallBack<BaseBean<LocationBean>>() {
            override fun onSuccessful(t: BaseBean<LocationBean>) {
                mView.getLocation(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
