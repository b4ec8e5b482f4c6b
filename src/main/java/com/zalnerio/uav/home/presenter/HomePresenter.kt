/*
 * Connects the home view to HomeModel for four requests: marking a notification read, posting the
 * IP, checking the version and fetching project initialization data. Each method passes an
 * OnHttpCallBack that routes success to the view method matching that request. Every failure goes
 * to the shared showErrorMsg, so that call alone does not tell the view which request failed.
 */
package com.zalnerio.uav.home.presenter

import android.content.Context

import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.home.bean.VersionBean
import com.zalnerio.uav.home.body.ReadNotificationBody
import com.zalnerio.uav.home.body.VersionBody
import com.zalnerio.uav.home.contract.HomeContract
import com.zalnerio.uav.home.model.HomeModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class HomePresenter(view: HomeContract.View) : HomeContract.Presenter {
    private val mView: HomeContract.View = view
    /**
     * by lazy builds the model once, on first use, and keeps it for this presenter's lifetime.
     */
    private val mModel by lazy { HomeModel() }

    override fun postReadNotification(readNotificationBody: ReadNotificationBody, context: Context) {
        mModel.postReadNotification(readNotificationBody, context, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getReadNotification(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Only the context is passed, so whatever this request sends is assembled by HomeModel.
     */
    override fun postIP(context: Context) {
        mModel.postIP(context, object : OnHttpCallBack<BaseBean<String>>() {
            override fun onSuccessful(t: BaseBean<String>) {
                mView.getPostIP(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun postVersion(versionBody: VersionBody, context: Context) {
        mModel.postVersion(versionBody, context, object : OnHttpCallBack<BaseBean<VersionBean>>() {
            override fun onSuccessful(t: BaseBean<VersionBean>) {
                mView.getVersion(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    override fun getProjectInit(context: Context) {
        mModel.getProjectInit(context, object : OnHttpCallBack<BaseBean<ProjectInitBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectInitBean>) {
                mView.getProjectInit(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
