/*
 * Declares a one-request contract: the Model fetches an IdentityRealBean with no request body, and
 * the View receives it or an error message.
 */
package com.zalnerio.uav.flight.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

interface IdentityRealContract {
    interface Model {
        fun getUserRealInfo(
            context: Context, callBack: OnHttpCallBack<BaseBean<IdentityRealBean>>
        )
    }

    interface View {
        fun getUserRealInfo(baseBean: BaseBean<IdentityRealBean>)
        fun showErrorMsg(msg: String)
    }

    interface Presenter {
        fun getUserRealInfo(context: Context)
    }
}
