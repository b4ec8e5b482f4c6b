/*
 * Forwards the employer detail screen's three requests to EmployerDetailModel. Each request gets
 * its own OnHttpCallBack, which passes a successful BaseBean to the view method of the same name
 * and sends any failure text to showErrorMsg. The presenter holds only the view and a lazily
 * created model, so the requests are independent and it imposes no order on them.
 */
package com.zalnerio.uav.flight.presenter

import android.content.Context
import com.zalnerio.uav.flight.bean.EmployerBean
import com.zalnerio.uav.flight.bean.EvaluateData
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.EmployerProjectBody
import com.zalnerio.uav.flight.body.EvaluateListBody
import com.zalnerio.uav.flight.contract.EmployerDetailContract
import com.zalnerio.uav.flight.model.EmployerDetailModel
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.http.OnHttpCallBack

class EmployerDetailPresenter (view: EmployerDetailContract.View) : EmployerDetailContract.Presenter {

    private val mView: EmployerDetailContract.View = view

    /**
     * Created when the first request runs and reused afterwards; it is declared with the concrete
     * model type rather than the contract's Model interface.
     */
    private val mModel: EmployerDetailModel by lazy {
        EmployerDetailModel()
    }

    /**
     * The ProjectDataBean result is handed to the view wrapped in its BaseBean, not unwrapped
     * here.
     */
    override fun getEmployerList(context: Context, body: EmployerProjectBody) {
        mModel.getEmployerList(context, body, object : OnHttpCallBack<BaseBean<ProjectDataBean>>() {
            override fun onSuccessful(t: BaseBean<ProjectDataBean>) {
                mView.getEmployerList(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Takes the same EmployerProjectBody type as getEmployerList, so one body value can drive both
     * the info request and the project list request.
     */
    override fun getEmployerInfo(context: Context, body: EmployerProjectBody) {
        mModel.getEmployerInfo(context, body, object : OnHttpCallBack<BaseBean<EmployerBean>>() {
            override fun onSuccessful(t: BaseBean<EmployerBean>) {
                mView.getEmployerInfo(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }

    /**
     * Takes its own EvaluateListBody and reports through getListReview; failures go to the same
     * showErrorMsg as the other two requests.
     */
    override fun getListReview(context: Context, body: EvaluateListBody) {
        mModel.getListReview(context, body, object : OnHttpCallBack<BaseBean<EvaluateData>>() {
            override fun onSuccessful(t: BaseBean<EvaluateData>) {
                mView.getListReview(t)
            }

            override fun onFailed(errorMsg: String) {
                mView.showErrorMsg(errorMsg)
            }
        })
    }
}
