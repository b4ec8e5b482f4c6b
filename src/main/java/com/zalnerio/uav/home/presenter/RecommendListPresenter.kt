/*
 * Sends the recommend-list and follow requests from the view to a model that is created on first
 * use, and passes each result back to the view. Each call gives the model an anonymous
 * OnHttpCallBack. On success it hands the BaseBean payload to the matching view method. On failure
 * it passes the error text to showErrorMsg.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context
import com.zalnerio.uav.home.bean.RecommendListBean
import com.zalnerio.uav.home.body.FollowBody
import com.zalnerio.uav.home.contract.RecommendListContract
import com.zalnerio.uav.home.model.RecommendListMode
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 推荐表的呈现者
 */

class RecommendListPresenter constructor(
    view: RecommendListContract.View
) :
    RecommendListContract.Presenter {

    /**
     * The view gets the whole BaseBean wrapper here, not the bare list inside it.
     */
    override fun requestRecommendList(context: Context) {
        mModel.requestRecommendList(context, object : OnHttpCallBack<BaseBean<ArrayList<RecommendListBean>>>() {
            override fun onSuccessful(t: BaseBean<ArrayList<RecommendListBean>>) {
                mView.getRequestRecommendList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    private val mView: RecommendListContract.View = view

    /**
     * The model is created on the first request call, and both request methods then share that one
     * instance.
     */
    private val mModel: RecommendListContract.Model by lazy { RecommendListMode() }

    override fun requestFllow(followBody: FollowBody, context: Context) {
        mModel.requestFollow(followBody,context, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getRequestFollow(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }


}
