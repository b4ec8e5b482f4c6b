/*
 * Declares the roles for record lists with two queries. One is built from PracticeDrivingBody and
 * the other from MyRecordListBody, and both yield a BaseBean of PracticeDrivingBean. The view
 * keeps separate result methods for each, so the screen can tell which list came back even though
 * the payload type is the same.
 */
package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.learn.bean.PracticeDrivingBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.MyRecordListBody
import com.zalnerio.uav.net.body.PracticeDrivingBody
import com.zalnerio.uav.net.http.OnHttpCallBack

interface RecordListContract {
    interface Model {
        fun postRecordList(practiceDrivingBody: PracticeDrivingBody, context: Context, callBack: OnHttpCallBack<BaseBean<PracticeDrivingBean>>)
        /**
         * Differs from postRecordList only in its request body type; the result type is identical.
         */
        fun postMyRecordList(myRecordListBody: MyRecordListBody, context: Context, callBack: OnHttpCallBack<BaseBean<PracticeDrivingBean>>)
    }

    interface Presenter {
        fun postRecordList(practiceDrivingBody: PracticeDrivingBody, context: Context)
        fun postMyRecordList(myRecordListBody: MyRecordListBody, context: Context)
    }

    interface View {
        fun getPostRecordList(baseBean: BaseBean<PracticeDrivingBean>)
        fun getPostMyRecordList(baseBean: BaseBean<PracticeDrivingBean>)
        fun showErrorMsg(msg: String)
    }
}
