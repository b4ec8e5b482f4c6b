/*
 * Fetches the current user's real-name verification info through a lazily built IdentityRealModel.
 * A successful BaseBean goes to the view, and any failure text goes to showErrorMsg.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.flight.contract.IdentityRealContract
import com.zalnerio.uav.flight.model.IdentityRealModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 实名认证
 */
class IdentityRealPresenter(private val mView: IdentityRealContract.View) : IdentityRealContract.Presenter {

    private val mModel: IdentityRealModel by lazy { IdentityRealModel() }

    override fun getUserRealInfo(context: Context) {
        // No body is sent, so this request carries nothing from the presenter except the context.
        mModel.getUserRealInfo(context, object : OnHttpCallBack<BaseBean<IdentityRealBean>>() {
            override fun onSuccessful(t: BaseBean<IdentityRealBean>) {
                mView.getUserRealInfo(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
