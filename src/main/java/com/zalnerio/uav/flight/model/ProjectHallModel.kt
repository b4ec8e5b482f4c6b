/*
 * Sends the project hall's search and location requests and returns each reply through an
 * OnHttpCallBack. Both methods build a ProjectService for a fixed base URL, run the call on a new
 * thread, and switch to the main thread for results. Success passes the BaseBean straight to
 * onSuccessful, and errors go through handleNetworkError to onFailed. The class keeps no state, so
 * the two calls are independent.
 */
package com.zalnerio.uav.flight.model

import android.content.Context
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.ProjectSearchBody
import com.zalnerio.uav.flight.contract.ProjectHallContract
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProjectHallModel : ProjectHallContract.Model {
    override fun projectSearch(
        context: Context,
        body: ProjectSearchBody,
        callBack: OnHttpCallBack<BaseBean<ProjectDataBean>>
    ) {
        // The ProjectSearchBody is sent as given; any paging or filter values in it must be set by
        // the caller before this call.
        RetrofitUtils.newInstance("https://gw.api.example/").create(ProjectService::class.java)
                .projectSearch(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<ProjectDataBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // The search reply arrives as a single emission, which is forwarded whole; an
                    // empty result list is still reported as success.
                    override fun onNext(t: BaseBean<ProjectDataBean>) {
                        callBack.onSuccessful(t)
                    }

                    override fun onError(e: Throwable) {
                        e.handleNetworkError("postReadNotification", "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5", {
                            callBack.onFailed(it)
                        })
                    }
                })
    }

    override fun getLocation(
        context: Context,
        body: LocationBody,
        callBack: OnHttpCallBack<BaseBean<LocationBean>>
    ) {
        // Location uses the same service and pipeline as search; only the body type and the
        // LocationBean reply differ.
        RetrofitUtils.newInstance("https://gw.api.example/").create(ProjectService::class.java)
                .getLocation(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<LocationBean>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Only onNext reports success, so completion without an item leaves the
                    // callback silent.
                    override fun onNext(t: BaseBean<LocationBean>) {
                        callBack.onSuccessful(t)
                    }

                    override fun onError(e: Throwable) {
                        // The tag and default message are the same as in projectSearch, so
                        // failures of the two calls look alike in logs.
                        e.handleNetworkError("postReadNotification", "\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u91cd\u8bd5", {
                            callBack.onFailed(it)
                        })
                    }
                })
    }
}
