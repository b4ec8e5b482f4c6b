/*
 * Drives the pilot home screen: it loads the home data and cancels or deletes an application, each
 * through one lazily built model. Successes go to the matching view method and failure text goes
 * to showErrorMsg. The model is held as PilotHomeContract.Model, so only the lazy initializer
 * names the concrete PilotHomeModel.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.PilotHomeData
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.contract.PilotHomeContract
import com.zalnerio.uav.flight.model.PilotHomeModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 飞手首页
 */
class PilotHomePresenter(private val mView: PilotHomeContract.View) : PilotHomeContract.Presenter {

    private val mModel: PilotHomeContract.Model by lazy { PilotHomeModel() }

    override fun getPilotHome(context: Context) {
        mModel.getPilotHome(context, object : OnHttpCallBack<BaseBean<PilotHomeData>>() {
            override fun onSuccessful(t: BaseBean<PilotHomeData>) {
                mView.getPilotHome(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Cancel and delete share ApplyOperateBody and both return a plain BaseBean of String. The
     * view can tell them apart only by which callback method receives the result.
     */
    override fun cancelApply(context: Context, body: ApplyOperateBody) {
        mModel.cancelApply(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.cancelApply(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun delApply(context: Context, body: ApplyOperateBody) {
        mModel.delApply(context, body, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.delApply(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
