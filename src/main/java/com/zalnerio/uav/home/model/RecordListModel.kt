/*
 * Requests training lists from a remote service and returns each response or failure through an
 * OnHttpCallBack. Both methods follow the same chain: RetrofitUtils builds a TrainingService, the
 * post runs on a new thread, and results are observed on the Android main thread. They differ in
 * the request body posted, a PracticeDrivingBody or a MyRecordListBody, and both yield a BaseBean
 * of PracticeDrivingBean.
 */
package com.zalnerio.uav.home.model

import android.content.Context
import com.zalnerio.uav.home.contract.RecordListContract
import com.zalnerio.uav.learn.bean.PracticeDrivingBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.MyRecordListBody
import com.zalnerio.uav.net.body.PracticeDrivingBody
import com.zalnerio.uav.net.http.OnHttpCallBack
import com.zalnerio.uav.net.http.RetrofitUtils
import com.zalnerio.uav.net.http.serivce.TrainingService
import com.zalnerio.uav.util.handleNetworkError
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecordListModel : RecordListContract.Model {
    /**
     * 查询训练列表
     */
    override fun postRecordList(
        practiceDrivingBody: PracticeDrivingBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<PracticeDrivingBean>>
    ) {
        // This service uses a different base URL from the record-details model, and a new Retrofit
        // instance is built on each call.
        RetrofitUtils.newInstance("https://exam.example/")
            .create(TrainingService::class.java)
            .postRecordList(practiceDrivingBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<PracticeDrivingBean>> {
                // Nothing is done on subscribe or completion; the single response is reported in
                // onNext.
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    // handleNetworkError receives the method name as a tag plus a failure message,
                    // and the text it passes to the lambda becomes the onFailed argument.
                    e.handleNetworkError("postRecordList", "获取训练列表失败", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onComplete() {

                }
                override fun onNext(baseBean: BaseBean<PracticeDrivingBean>) {
                    callBack.onSuccessful(baseBean)
                }
            })
    }

    /**
     * 查询我的训练记录
     */
    override fun postMyRecordList(
        myRecordListBody: MyRecordListBody,
        context: Context,
        callBack: OnHttpCallBack<BaseBean<PracticeDrivingBean>>
    ) {
        RetrofitUtils.newInstance("https://exam.example/")
            .create(TrainingService::class.java)
            .postMyRecordList(myRecordListBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<PracticeDrivingBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {

                    // Same error route as postRecordList, with its own tag and message so failures
                    // of the two queries can be told apart.
                    e.handleNetworkError("postMyRecordList", "获取我的训练记录失败", { errorMsg ->
                        callBack.onFailed(errorMsg)
                    })
                }

                override fun onComplete() {

                }
                override fun onNext(baseBean: BaseBean<PracticeDrivingBean>) {
                    callBack.onSuccessful(baseBean)
                }
            })
    }
}
