/*
 * Serves the pilot list screens: it lists pilots by status, lists pilots through a circle query,
 * handles an application task, loads one pilot's resume and certificates, and fetches location
 * data. Every call passes its body to one lazily created model typed as PilotContract.Model. The
 * asynchronous BaseBean result goes to a view method, or the failure text goes to showErrorMsg.
 * Only the model is stored, so calls are independent and may overlap.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.PilotDataBean
import com.zalnerio.uav.flight.bean.PilotDetailDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.PilotCircleBody
import com.zalnerio.uav.flight.body.PilotStatusBody
import com.zalnerio.uav.flight.body.PilotUserIdBody
import com.zalnerio.uav.flight.contract.PilotContract
import com.zalnerio.uav.flight.model.PilotModel
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 飞手列表
 */
class PilotPresenter(private val mView: PilotContract.View) : PilotContract.Presenter {

    /**
     * Typed as the contract interface, so only this lazy initializer names the concrete
     * PilotModel.
     */
    private val mModel: PilotContract.Model by lazy { PilotModel() }

    override fun getPilotInfoList(context: Context, body: PilotStatusBody) {
        mModel.getPilotInfoList(context, body, object : OnHttpCallBack<BaseBean<PilotDataBean>>() {
            override fun onSuccessful(t: BaseBean<PilotDataBean>) {
                mView.getPilotInfoList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * The view callback here is getHandleTask rather than handleTask. In the other methods of this
     * file, the view callback carries the presenter method's own name.
     */
    override fun handleTask(context: Context, body: ApplyOperateBody) {
        mModel.handleTask(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getHandleTask(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getPilotResumeAndCertificate(context: Context, body: PilotUserIdBody) {
        mModel.getPilotResumeAndCertificate(context, body, object : OnHttpCallBack<BaseBean<PilotDetailDataBean>>() {
            override fun onSuccessful(t: BaseBean<PilotDetailDataBean>) {
                mView.getPilotResumeAndCertificate(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Returns the same PilotDataBean type as getPilotInfoList, so getPilotCircle and
     * getPilotInfoList on the view receive one data shape from two different queries.
     */
    override fun getPilotCircle(context: Context, body: PilotCircleBody) {
        mModel.getPilotCircle(context, body, object : OnHttpCallBack<BaseBean<PilotDataBean>>() {
            override fun onSuccessful(t: BaseBean<PilotDataBean>) {
                mView.getPilotCircle(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * The BaseBean is relayed without inspection, so any status or empty payload inside it is left
     * for the view to check.
     */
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
