/*
 * Declared as a class, not an interface, that only nests the three role interfaces for the
 * recommendation list. Model methods take an OnHttpCallBack that the presenter methods omit. The
 * view gets the list or the follow result, each wrapped in a BaseBean.
 */
package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.home.bean.RecommendListBean
import com.zalnerio.uav.home.body.FollowBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class RecommendListContract {
    interface Model {
        /**
         * The result is a BaseBean holding an ArrayList, not a paged bean, and the call takes no
         * request body.
         */
        fun requestRecommendList(context: Context, callBack: OnHttpCallBack<BaseBean<ArrayList<RecommendListBean>>>)
        fun requestFollow(followBody: FollowBody, context: Context, callBack: OnHttpCallBack<BaseBean<String>>)
    }

    interface Presenter {
        fun requestRecommendList(context: Context)
        fun requestFllow(followBody: FollowBody, context: Context)
    }

    interface View {
        fun getRequestRecommendList(baseBean: BaseBean<ArrayList<RecommendListBean>>)
        fun getRequestFollow(baseBean: BaseBean<String>)
        fun showErrorMsg(msg: String)
    }
}
