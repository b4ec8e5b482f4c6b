/*
 * Shows the pilot's two certification states, personal information and the captain certificate,
 * and links to the screen for each. Every onResume asks the presenter for the user file info.
 * getUserFileInfo receives the response, keeps the bean and maps each status code to an icon,
 * label text and colour. The click handler depends on that bean: taps on either entry do nothing
 * until the first response arrives. After that, the matching status is passed as a string to the
 * next screen.
 */
package com.zalnerio.uav.flight.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityPilotCertificationBinding
import com.zalnerio.uav.flight.bean.UserFileInfoBean
import com.zalnerio.uav.home.activity.RealCaptainActivity
import com.zalnerio.uav.net.BaseBean

class PilotCertificationActivity : CertificationBaseActivity<ActivityPilotCertificationBinding>(),View.OnClickListener {
    /**
     * Null until the first getUserFileInfo response arrives; each later response replaces it.
     */
    private var userFileInfoBean: UserFileInfoBean? = null
    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so both statuses refresh after
        // coming back from either certification screen; nothing is requested while mPresenter is
        // null.
        mPresenter?.getUserFileInfo(this)
    }
    override fun initData() {
        super.initData()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "飞手认证"
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_real_organ->{
                if (this.userFileInfoBean==null){
                    return
                }
                var map = hashMapOf<String,Any>()
                // The status is sent as text via toString, so a code of 2 arrives at the next
                // screen as "2".
                map["pilotRealNameStatus"] = userFileInfoBean?.pilotRealNameStatus.toString()
                startActivity(PilotDataActivity::class.java,map)
            }
            R.id.tv_real_captain->{
                if (this.userFileInfoBean==null){
                    return
                }
                var map = hashMapOf<String,Any>()
                map["caacCertVerified"] = userFileInfoBean?.caacCertVerified.toString()
                startActivity(RealCaptainActivity::class.java,map)
            }
        }
    }

    override fun getUserFileInfo(baseBean: BaseBean<UserFileInfoBean>) {
        userFileInfoBean = baseBean.data
        // Codes 0 to 3 map to not started (arrow icon, no label), done (green label, and the entry
        // text becomes 编辑个人信息), under review (yellow) and failed (red). Any other code leaves the
        // views as they were.
        if (baseBean.data.pilotRealNameStatus==0){
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_real_more))
            viewBinding.tvOrganFinish.visibility = View.GONE
            viewBinding.tvRealOrgan.text = "个人信息认证"
        }else if (baseBean.data.pilotRealNameStatus==1){
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_14))
            viewBinding.tvRealOrgan.text = "编辑个人信息"
            viewBinding.tvOrganFinish.visibility = View.VISIBLE
            viewBinding.tvOrganFinish.text = "已完成认证"
            viewBinding.tvOrganFinish.setTextColor(ContextCompat.getColor(mContext,R.color.c00C071))
        }else if (baseBean.data.pilotRealNameStatus==2){
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_29))
            viewBinding.tvRealOrgan.text = "个人信息认证"
            viewBinding.tvOrganFinish.visibility = View.VISIBLE
            viewBinding.tvOrganFinish.text = "审核中"
            viewBinding.tvOrganFinish.setTextColor(ContextCompat.getColor(mContext,R.color.cFFCC00))
        }else if (baseBean.data.pilotRealNameStatus==3){
            viewBinding.ivOrganState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_28))
            viewBinding.tvRealOrgan.text = "个人信息认证"
            viewBinding.tvOrganFinish.visibility = View.VISIBLE
            viewBinding.tvOrganFinish.text = "认证失败中"
            viewBinding.tvOrganFinish.setTextColor(ContextCompat.getColor(mContext,R.color.cFF2D55))
        }
        // Uses the same code-to-look mapping for the certificate, except that the entry's own text
        // is never changed here.
        if (baseBean.data.caacCertVerified==0){
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_real_more))
            viewBinding.tvCaptainFinish.visibility = View.GONE
        }else if (baseBean.data.caacCertVerified==1){
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_14))
            viewBinding.tvCaptainFinish.visibility = View.VISIBLE
            viewBinding.tvCaptainFinish.text = "已完成认证"
            viewBinding.tvCaptainFinish.setTextColor(ContextCompat.getColor(mContext,R.color.c00C071))
        }else if (baseBean.data.caacCertVerified==2){
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_29))
            viewBinding.tvCaptainFinish.visibility = View.VISIBLE
            viewBinding.tvCaptainFinish.text = "审核中"
            viewBinding.tvCaptainFinish.setTextColor(ContextCompat.getColor(mContext,R.color.cFFCC00))
        }else if (baseBean.data.caacCertVerified==3){
            viewBinding.ivCaptainState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_28))
            viewBinding.tvCaptainFinish.visibility = View.VISIBLE
            viewBinding.tvCaptainFinish.text = "认证失败中"
            viewBinding.tvCaptainFinish.setTextColor(ContextCompat.getColor(mContext,R.color.cFF2D55))
        }

    }
}
