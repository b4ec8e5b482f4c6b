/*
 * Shows one pilot's profile and project history and, when opened with a project id, reveals a
 * bottom bar for approving or rejecting that pilot. initArgs reads the pilot id and project id.
 * initData sets up the list and the collapsing header, then asks the presenter for the pilot's
 * resume. The reply arrives in getPilotResumeAndCertificate and is drawn by bindData. The pass and
 * reject clicks set isPass before sending a status, and getHandleTask reads that flag to word its
 * toast before closing the screen.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityPilotDetailBinding
import com.zalnerio.uav.flight.adapter.PilotResumeHolder
import com.zalnerio.uav.flight.bean.PilotDataBean
import com.zalnerio.uav.flight.bean.PilotDetailDataBean
import com.zalnerio.uav.flight.bean.PilotResumeBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.PilotUserIdBody
import com.zalnerio.uav.flight.contract.PilotContract
import com.zalnerio.uav.flight.presenter.PilotPresenter
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil

class PilotDetailActivity : BaseActivity<ActivityPilotDetailBinding>(), View.OnClickListener, PilotContract.View {

    /**
     * Remembers which button was pressed, because getHandleTask only receives the server reply and
     * cannot tell pass from reject.
     */
    private var isPass = false
    private var resumeAdapter: RecyclerAdapter<PilotResumeBean>?=null
    /**
     * Stays empty when the argument is missing, in which case initData shows a toast instead of
     * requesting data.
     */
    private var pilotId = ""
    /**
     * Filled from the "project_id" extra; a non-empty value shows the bottom bar and is sent as
     * the task id in ApplyOperateBody.
     */
    private var taskId = ""
    /**
     * The adapter is given this same instance in initData, and bindData fills it in place, so it
     * must never be reassigned.
     */
    private val resumeList = ArrayList<PilotResumeBean>()
    private val mPresenter = PilotPresenter(this)

    /**
     * Lets the title's visibility change only when the rate crosses 0.9, not on every offset
     * callback.
     */
    private var isHidden = true

    override fun initArgs(bundle: Bundle?): Boolean {
        // A null bundle leaves both ids as empty strings.
        bundle?.let {
            pilotId = it.getString("pilot_id", "")
            taskId = it.getString("project_id", "")
        }
        return super.initArgs(bundle)
    }

    override fun initData() {
        super.initData()
        viewBinding.refresh.isEnabled = false

        if(StringUtil.isNotNullOrEmpty(taskId)){
            viewBinding.layoutBottom.visibility = View.VISIBLE
        }

        viewBinding.rvResume.layoutManager = LinearLayoutManager(mContext)
        resumeAdapter = getResumeAdapter()
        viewBinding.rvResume.adapter = resumeAdapter
        // The list is still empty here and is only filled once the resume reply comes back.
        resumeAdapter?.setDataList(resumeList)

        viewBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 处理 标题栏颜色渐变 区域
            if (Math.abs(verticalOffset.toDouble()) > appBarLayout.totalScrollRange) {
                //已经完全隐藏
                return@addOnOffsetChangedListener
            }
            // For example, with totalScrollRange 400 and verticalOffset -300, rate is 0.75, so the
            // bar is blended 75% toward the dark colour and the title stays hidden; at -380, rate
            // is 0.95 and the title appears.
            val rate = Math.abs(verticalOffset.toDouble()) * 1f / appBarLayout.totalScrollRange
            viewBinding.viewTitle.setBackgroundColor(
                ColorUtils.blendARGB(
                    Color.TRANSPARENT,
                    Color.parseColor("#1D2129"),
                    rate.toFloat()
                )
            )
            if (rate > 0.9) {
                if (isHidden) {
                    isHidden = false
                    viewBinding.tvTitle.visibility = View.VISIBLE
                }
            } else {
                if (!isHidden) {
                    isHidden = true
                    viewBinding.tvTitle.visibility = View.GONE
                }
            }
        }


        // The resume request is only sent when a pilot id was passed in.
        if(StringUtil.isNotNullOrEmpty(pilotId)){
            mPresenter.getPilotResumeAndCertificate(this, PilotUserIdBody(pilotId))
        }else{
            ToastUtil.showToast(this,"飞手不存在")
        }
    }

    /**
     * click event
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_pass -> {
                // Set before the request because the reply callback depends on it.
                isPass = true
                // Status 1 is sent for pass and 2 for reject.
                handleTask(1)
            }
            R.id.tv_reject -> {
                isPass = false
                handleTask(2)
            }
        }
    }

    private fun handleTask(status: Int) {
        // The loading indicator is closed in getHandleTask through hideDialogLoading.
        showLoading()
        val operateBody = ApplyOperateBody(taskId, status)
        mPresenter.handleTask(mContext,operateBody)
    }

    private fun getResumeAdapter(): RecyclerAdapter<PilotResumeBean>? {
        return object : RecyclerAdapter<PilotResumeBean>() {
            /**
             * Every row uses the same layout resource as its view type.
             */
            override fun getItemViewType(position: Int, bean: PilotResumeBean): Int {
                return R.layout.item_pilot_resume
            }

            override fun onCreateViewHolder(
                root: View,
                viewType: Int
            ): ViewHolder<PilotResumeBean> {
                return PilotResumeHolder(root)
            }
        }
    }


    /**
     * presenter callback override
     */

    override fun showErrorMsg(msg: String) {
        ToastUtil.showToast(this,msg)
    }

    /**
     * This screen never requests this data, so the callback is left empty.
     */
    override fun getPilotInfoList(baseBean: BaseBean<PilotDataBean>) {
    }

    /**
     * This screen never requests this data, so the callback is left empty.
     */
    override fun getPilotCircle(baseBean: BaseBean<PilotDataBean>) {
    }

    override fun getHandleTask(baseBean: BaseBean<String>) {
        hideDialogLoading()
        // "00" is treated as success and closes the screen; any other code shows the server
        // message, or nothing if that message is empty.
        if("00" == baseBean.code){
            if(isPass){
                ToastUtil.showToast(mContext,"通过飞手请求")
            }else{
                ToastUtil.showToast(mContext,"拒绝飞手请求")
            }
            finish()
        }else if(StringUtil.isNotNullOrEmpty(baseBean.message)){
            ToastUtil.showToast(this,baseBean.message)
        }
    }

    override fun getPilotResumeAndCertificate(baseBean: BaseBean<PilotDetailDataBean>) {
        if("00" == baseBean.code){
            // A success reply with null data returns quietly, and non-"00" codes are ignored here.
            baseBean.data?:return
            bindData(baseBean.data!!)
        }
    }

    private fun bindData(data: PilotDetailDataBean) {
        // A failed load falls back to the same placeholder that an empty path sets directly.
        if(StringUtil.isNotNullOrEmpty(data.background)) Glide.with(this)
            .load(StringUtil.getImgPath(data.background)).error(R.mipmap.icon_shipinbg).into(viewBinding.user.ivBigBack)
        else
            viewBinding.user.ivBigBack.setImageResource(R.mipmap.icon_shipinbg)

        if(StringUtil.isNotNullOrEmpty(data.headimgurl)) Glide.with(this)
            .load(StringUtil.getImgPath(data.headimgurl)).error(R.mipmap.icon_touxiang).into(viewBinding.user.ivHeadImg)
        else
            viewBinding.user.ivHeadImg.setImageResource(R.mipmap.icon_touxiang)

        viewBinding.user.tvSignature.text = StringUtil.getText(data.description)
        viewBinding.user.ivPhone.visibility = View.VISIBLE

        // "0" shows the female icon, "1" the male icon, and any other value hides the icon.
        when(data.sex){
            "0" -> viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_female_real)
            "1" -> viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_male_real)
            else -> viewBinding.user.ivSex.visibility = View.GONE
        }

        viewBinding.user.tvName.text = StringUtil.getText(data.userName)
        viewBinding.tvTitle.text = StringUtil.getText(data.userName)

        // When experience is empty, tvTime keeps its layout default.
        if(StringUtil.isNotNullOrEmpty(data.experience))
            viewBinding.user.tvTime.text = "飞行时间："+ProjectUtil.getFlightTime(data.experience)

        //不同认证图标
        if(data.pilotRealNameVerified == 2){
            // Each badge is shown only for the value 2; any other value leaves the layout's
            // default visibility.
            viewBinding.user.ivRealName.visibility = View.VISIBLE
        }
        if(data.caacCertVerified == 2){
            viewBinding.user.ivRealCaptain.visibility = View.VISIBLE
        }

        //项目经历
        if(StringUtil.listNotNull(data.userProjectExperiences)){
            // Entries are appended to the list the adapter already holds, then the whole adapter
            // is refreshed.
            resumeList.addAll(data.userProjectExperiences)
            resumeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * This screen never requests this data, so the callback is left empty.
     */
    override fun getLocation(baseBean: BaseBean<LocationBean>) {
    }

}
