/*
 * Groups the home screen's model, presenter and view roles. Each presenter method mirrors a model
 * method without the callback argument. The view has one result method per request, and each
 * result arrives as a BaseBean. A single showErrorMsg is shared by all four requests.
 */
package com.zalnerio.uav.home.contract

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.home.bean.VersionBean
import com.zalnerio.uav.home.body.ReadNotificationBody
import com.zalnerio.uav.home.body.VersionBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

/**
 * @describe 首页契约接口
 */
interface HomeContract {

    interface Model {
        fun postVersion(versionBody: VersionBody, context: Context, callBack: OnHttpCallBack<BaseBean<VersionBean>>)
        fun postReadNotification(readNotificationBody: ReadNotificationBody, context: Context, callBack: OnHttpCallBack<BaseBean<String>>)
        /**
         * Takes no request body, only the Context, unlike postVersion and postReadNotification.
         */
        fun postIP(context: Context, callBack: OnHttpCallBack<BaseBean<String>>)
        fun getProjectInit(context: Context, callBack: OnHttpCallBack<BaseBean<ProjectInitBean>>)
    }

    interface Presenter {
        fun postVersion(versionBody: VersionBody, context: Context)
        fun postReadNotification(readNotificationBody: ReadNotificationBody, context: Context)
        fun postIP(context: Context)
        fun getProjectInit(context: Context)
    }

    interface View {
        fun getVersion(baseBean: BaseBean<VersionBean>)
        /**
         * Receives the BaseBean<String> result of postIP; getReadNotification uses the same
         * wrapper type.
         */
        fun getPostIP(baseBean: BaseBean<String>)
        fun getReadNotification(baseBean: BaseBean<String>)
        fun getProjectInit(baseBean: BaseBean<ProjectInitBean>)
        fun showErrorMsg(msg: String)
    }
}
