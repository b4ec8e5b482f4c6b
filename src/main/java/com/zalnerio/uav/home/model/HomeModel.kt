/*
 * Puts four backend requests behind HomeContract.Model: marking a notification read, an IP
 * submission, fetching the latest version info and fetching project init data. Each method follows
 * the same path. It gets a service from RetrofitUtils.newInstance, subscribes on a new thread and
 * observes on the main thread. It then forwards the one emitted BaseBean to callBack.onSuccessful
 * and routes any Throwable through handleNetworkError to callBack.onFailed. No fields or state are
 * kept between calls, and no method reads its Context argument.
 */
package com.zalnerio.uav.home.model

import android.content.Context
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.home.bean.VersionBean
import com.zalnerio.uav.home.body.ReadNotificationBody
import com.zalnerio.uav.home.body.VersionBody
import com.zalnerio.uav.home.contract.HomeContract
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.ProjectService
import com.zalnerio.uav.net.http.serivce.TrainingService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeModel : HomeContract.Model {


    /**
     * Sends the ReadNotificationBody through TrainingService. The BaseBean reply is passed on as
     * is, with no check of any status or code inside it, so interpreting the result belongs to the
     * callback.
     */
    override fun postReadNotification(
        readNotificationBody: ReadNotificationBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<String>>

    ) {
        // Because of subscribeOn the network work starts on a new thread, and because of observeOn
        // every Observer method below runs on the main thread, so callbacks may touch views.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(TrainingService::class.java)
            .postReadNotification(readNotificationBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                // Success is reported only here. onComplete does nothing, so the callback fires
                // once per emitted bean.
                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)

                }

                override fun onError(e: Throwable) {
                    // handleNetworkError receives a tag, a fallback message and a lambda, and
                    // callBack.onFailed is reached only when it invokes that lambda.
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", {
                        callBack.onFailed(it)
                    })

                }
            })
    }

    /**
     * 提交ip
     */
    override fun postIP(context: Context, callBack: OnHttpCallBack<BaseBean<String>>) {

        // No argument from this method goes into the request, so the result depends only on the
        // service call itself.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(TrainingService::class.java)
            .postIP()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BaseBean<String>) {
                    callBack.onSuccessful(bean)

                }

                override fun onError(e: Throwable) {
                    // The tag here is an endpoint path, whereas the first call uses a method name.
                    e.handleNetworkError("community/kplzj/ip/getIp", "上传ip", {
                        callBack.onFailed(it)
                    })

                }
            })
    }

    /**
     * 版本更新
     */
    override fun postVersion(
        versionBody: VersionBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<VersionBean>>
    ) {
        // The VersionBody is sent unchanged, and the typed BaseBean of VersionBean is returned to
        // the callback without any comparison against the installed version.
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(TrainingService::class.java)
            .postVersion(versionBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<VersionBean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BaseBean<VersionBean>) {
                    callBack.onSuccessful(bean)

                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("uaa/kplzj/versionSoftware/latest", "获取app版本信息", {
                        callBack.onFailed(it)
                    })

                }
            })


    }

    /**
     * Uses ProjectService rather than TrainingService, with the same base address and the same
     * threading and callback flow as the other methods.
     */
    override fun getProjectInit(
        context: Context,
        callBack: OnHttpCallBack<BaseBean<ProjectInitBean>>
    ) {
        RetrofitUtils.newInstance("https://gateway.example/")
            .create(ProjectService::class.java)
            .taskProjectInit()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ProjectInitBean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BaseBean<ProjectInitBean>) {
                    callBack.onSuccessful(bean)
                }

                override fun onError(e: Throwable) {
                    e.handleNetworkError("postReadNotification", "网络异常，稍后重试", {
                        callBack.onFailed(it)
                    })
                }
            })
    }


}
