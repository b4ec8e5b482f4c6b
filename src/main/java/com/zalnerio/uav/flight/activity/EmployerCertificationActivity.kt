/*
 * Employer certification screen showing two statuses from the user file info:
 * employerRealNameStatus and enterpriseCertStatus. Each onResume asks the inherited presenter for
 * that info. getUserFileInfo stores the result and restyles two rows: the organ row from
 * employerRealNameStatus and the captain row from enterpriseCertStatus. onClick uses the stored
 * bean to choose the next screen and does nothing until the first response has arrived.
 */
package com.zalnerio.uav.flight.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityEmployerCertificationBinding
import com.zalnerio.uav.flight.bean.UserFileInfoBean
import com.zalnerio.uav.home.activity.RealOrganActivity
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ToolUtil

class EmployerCertificationActivity :CertificationBaseActivity<ActivityEmployerCertificationBinding>(),  View.OnClickListener {

    /**
     * Null until the first getUserFileInfo response, then replaced on every refresh. Both click
     * branches return early while it is null.
     */
    private var userFileInfoBean : UserFileInfoBean ?= null

    override fun initView() {
        super.initView()
    }

    /**
     * Reloads on every return to the foreground, so the statuses are fetched again after coming
     * back from RealNameActivity or RealOrganActivity.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getUserFileInfo(this)
    }

    override fun initData() {
        super.initData()

        settingWindow(viewBinding.mLnMineTop)

        viewBinding.headTitle.apply {
            mTvtitleTitle.text = "雇主认证"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Statuses are compared as strings through toString(). When employerRealNameStatus is
            // 0, this opens RealNameActivity with type "2". Any other value opens
            // RealOrganActivity with enterpriseCertStatus.
            R.id.tv_real_captain -> {
                if (userFileInfoBean == null) {
                    return
                }
                if (userFileInfoBean?.employerRealNameStatus.toString() == "0") {
                    val map: MutableMap<String, Any> = HashMap()
                    map["employerRealNameStatus"] = userFileInfoBean?.employerRealNameStatus.toString()
                    map["type"] = "2"
                    startActivity(RealNameActivity::class.java, map)
                }else{
                    val map: MutableMap<String, Any> = HashMap()
                    map["enterpriseCertStatus"] = userFileInfoBean?.enterpriseCertStatus.toString()
                    startActivity(RealOrganActivity::class.java, map)
                }
            }
            R.id.tv_real_organ -> {
                if (userFileInfoBean == null) {
                    return
                }
                // Only status 1 stops at the tip. Any other value, such as 0, 2 or 3, opens
                // RealNameActivity with type "1" and the current status.
                if (userFileInfoBean?.employerRealNameStatus.toString() == "1") { // 个人认证完成了，已认证
                    ToolUtil.showTip(mContext, "已认证")
                } else {
                    val map: MutableMap<String, Any> = HashMap()
                    map["employerRealNameStatus"] = userFileInfoBean?.employerRealNameStatus.toString()
                    map["type"] = "1"
                    startActivity(RealNameActivity::class.java, map)
                }
            }
            else -> {}
        }
    }


    /**
     * Each status maps to one of four looks. 0 sets icon_real_more and hides the label. 1, 2 and 3
     * show the label with a status icon, text and colour. Any other value leaves the row as it
     * was.
     */
    override fun getUserFileInfo(baseBean: BaseBean<UserFileInfoBean>) {
        userFileInfoBean = baseBean.data
        // 个人认证
        if(baseBean.data.employerRealNameStatus == 0){ // 未认证
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_real_more))
            viewBinding.tvOrganFinish.visibility = View.GONE
        }else if(baseBean.data.employerRealNameStatus == 1){ // 已认证
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_14))
            viewBinding.tvOrganFinish.visibility = View.VISIBLE
            viewBinding.tvOrganFinish.text = "已完成认证"
            viewBinding.tvOrganFinish.run {
                setTextColor(ContextCompat.getColor(mContext, R.color.c00C071))
            }
        }else if(baseBean.data.employerRealNameStatus == 2){ // 审核中
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_29))
            viewBinding.tvOrganFinish.visibility = View.VISIBLE
            viewBinding.tvOrganFinish.text = "审核中"
            viewBinding.tvOrganFinish.run {
                setTextColor(ContextCompat.getColor(mContext, R.color.cFFCC00))
            }
        }else if(baseBean.data.employerRealNameStatus == 3){ // 认证失败
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_28))
            viewBinding.tvOrganFinish.visibility = View.VISIBLE
            viewBinding.tvOrganFinish.text = "认证失败中"
            viewBinding.tvOrganFinish.run {
                setTextColor(ContextCompat.getColor(mContext, R.color.cFF2D55))
            }
        }

        // 企业认证
        if(baseBean.data.enterpriseCertStatus == 0){ // 未认证
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_real_more))
            viewBinding.tvCaptainFinish.visibility = View.GONE
        }else if(baseBean.data.enterpriseCertStatus == 1){ // 已认证
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_14))
            viewBinding.tvCaptainFinish.visibility = View.VISIBLE
            viewBinding.tvCaptainFinish.text = "已完成认证"
            viewBinding.tvCaptainFinish.run {
                setTextColor(ContextCompat.getColor(mContext, R.color.c00C071))
            }
        }else if(baseBean.data.enterpriseCertStatus == 2){ // 审核中
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_29))
            viewBinding.tvCaptainFinish.visibility = View.VISIBLE
            viewBinding.tvCaptainFinish.text = "审核中"
            viewBinding.tvCaptainFinish.run {
                setTextColor(ContextCompat.getColor(mContext, R.color.cFFCC00))
            }
        }else if(baseBean.data.enterpriseCertStatus == 3){ // 认证失败
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_28))
            viewBinding.tvCaptainFinish.visibility = View.VISIBLE
            viewBinding.tvCaptainFinish.text = "认证失败中"
            viewBinding.tvCaptainFinish.run {
                setTextColor(ContextCompat.getColor(mContext, R.color.cFF2D55))
            }
        }

    }
}
