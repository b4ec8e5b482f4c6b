/*
 * Sends two practice-record list requests from the view to a model that is created on first use,
 * and passes the results back. Both requests decode into the same BaseBean<PracticeDrivingBean>
 * type. Each still delivers to its own view method, so the view can tell which request a result
 * answers. A failure from either request goes to showErrorMsg.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context
import com.zalnerio.uav.home.contract.RecordListContract
import com.zalnerio.uav.home.model.RecordListModel
import com.zalnerio.uav.learn.bean.PracticeDrivingBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.MyRecordListBody
import com.zalnerio.uav.net.body.PracticeDrivingBody
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * 练习表 P
 */
class RecordListPresenter constructor(
    view: RecordListContract.View
) :
    RecordListContract.Presenter {

    /**
     * This takes a PracticeDrivingBody, and its result goes to getPostRecordList.
     */
    override fun postRecordList(practiceDrivingBody: PracticeDrivingBody, context: Context) {
        mModel.postRecordList(practiceDrivingBody, context, object : OnHttpCallBack<BaseBean<PracticeDrivingBean>>() {
            override fun onSuccessful(t: BaseBean<PracticeDrivingBean>) {
                mView.getPostRecordList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * This takes a MyRecordListBody, and its result goes to getPostMyRecordList even though the
     * payload type matches postRecordList.
     */
    override fun postMyRecordList(myRecordListBody: MyRecordListBody, context: Context) {
        mModel.postMyRecordList(myRecordListBody, context, object : OnHttpCallBack<BaseBean<PracticeDrivingBean>>() {
            override fun onSuccessful(t: BaseBean<PracticeDrivingBean>) {
                mView.getPostMyRecordList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    private val mView: RecordListContract.View = view

    /**
     * The model is created on the first call to either post method and is shared after that.
     */
    private val mModel: RecordListContract.Model by lazy { RecordListModel() }
}
