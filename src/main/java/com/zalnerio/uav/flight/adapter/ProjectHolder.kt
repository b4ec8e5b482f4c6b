/*
 * Binds one project entry to a recycled list row, choosing the layout by two inputs: whether the
 * current user is a pilot (MyApplocation.isPilot()) and the list mode passed in as state. onBind
 * fills the fields every row shares, then setStatusOrPrice branches. The pilot path shows the
 * price and avatar, then either application details, recommendation details or task progress. The
 * employer path shows a status label and the action buttons that status allows. Each button
 * forwards to CallBack with the project id, or the whole bean, and the row's current position.
 * Because views are reused, each branch hides or resets what it controls before showing its own
 * views.
 */
package com.zalnerio.uav.flight.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.view.FlowLayout

import java.util.Random

/**
 * state is fixed for the holder's lifetime and defaults to ProjectPublish; it decides which
 * listeners are attached and which branch of the pilot and employer layouts is used.
 */
class ProjectHolder(itemView: View,val callBack: CallBack,private val state: ProjectEnum=ProjectEnum.ProjectPublish) : RecyclerAdapter.ViewHolder<ProjectBean>(itemView) {
    private val ivHeadImg: ImageView = itemView.findViewById(R.id.iv_head_img)
    private val tvName: TextView = itemView.findViewById(R.id.tv_name)
    private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    private val tvPriceUnit: TextView = itemView.findViewById(R.id.tv_price_unit)
    private val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
    private val tvRequirement: TextView = itemView.findViewById(R.id.tv_requirement)
    private val tvUserName: TextView = itemView.findViewById(R.id.tv_nick)
    private val tvPublishTime: TextView = itemView.findViewById(R.id.tv_time)
    private val flowLayout: FlowLayout = itemView.findViewById(R.id.flow_layout)
    private val tvEmployerPublishTime: TextView = itemView.findViewById(R.id.tv_employer_publish_time)
    private val tvClose: TextView = itemView.findViewById(R.id.tv_close)
    private val tvPublish: TextView = itemView.findViewById(R.id.tv_publish)
    private val tvEdit: TextView = itemView.findViewById(R.id.tv_edit)
    private val tvDel: TextView = itemView.findViewById(R.id.tv_del)
    private val tvCAAC: TextView = itemView.findViewById(R.id.tv_certificate_caac)
    private val tvLicense: TextView = itemView.findViewById(R.id.tv_certificate_license)
    private val tvOther: TextView = itemView.findViewById(R.id.tv_certificate_other)
    private val tvSettlement: TextView = itemView.findViewById(R.id.tv_settlement)
    private val layoutItem: ConstraintLayout = itemView.findViewById(R.id.layout_item)
    private val tvStart: TextView = itemView.findViewById(R.id.tv_start)
    private val tvTerminate: TextView = itemView.findViewById(R.id.tv_terminate)
    private val tvFinish: TextView = itemView.findViewById(R.id.tv_finish)
    private val tvEmployerPublishTimeManage: TextView = itemView.findViewById(R.id.tv_employer_publish_time_manage)
    private val tvDelManage: TextView = itemView.findViewById(R.id.tv_del_manage)
    private val line:View = itemView.findViewById(R.id.line)
    private val layoutPilot: ConstraintLayout = itemView.findViewById(R.id.layout_pilot)
    private val ivPilotMore: ImageView = itemView.findViewById(R.id.iv_pilot_more)
    private val ivPilotOne: ImageView = itemView.findViewById(R.id.iv_pilot_one)
    private val ivPilotTwo: ImageView = itemView.findViewById(R.id.iv_pilot_two)
    private val ivPilotThree: ImageView = itemView.findViewById(R.id.iv_pilot_three)
    private val ivPilotFour: ImageView = itemView.findViewById(R.id.iv_pilot_four)
    private val tvPilotCount: TextView = itemView.findViewById(R.id.tv_pilot_count)
    private val layoutOperate: LinearLayout = itemView.findViewById(R.id.layout_operate)
    private val layoutOperateManage: LinearLayout = itemView.findViewById(R.id.layout_operate_manage)
    private val tvApplyState: TextView = itemView.findViewById(R.id.tv_apply_state)
    private val tvUserNameApply: TextView = itemView.findViewById(R.id.tv_nick_apply)
    private val tvTimeApply: TextView = itemView.findViewById(R.id.tv_time_apply)
    private val tvTimeApplyPublish: TextView = itemView.findViewById(R.id.tv_time_apply_publish)
    private val tvApplyCancel: TextView = itemView.findViewById(R.id.tv_apply_cancel)
    private val tvApplyDel: TextView = itemView.findViewById(R.id.tv_apply_del)
    private val tvComment: TextView = itemView.findViewById(R.id.tv_comment)
    private val tvEarnPoints: TextView = itemView.findViewById(R.id.tv_earn_points)
    /**
     * Pool of avatar drawable ids that loadPilotHead refills on each use; entries are removed as
     * they are drawn, so one row never shows the same avatar twice.
     */
    private val pilotHeadList: ArrayList<Int> = ArrayList()
    /**
     * The four avatar slots, rebuilt in order by loadPilotHead so the slots fill left to right.
     */
    private val pilotImgList: ArrayList<ImageView> = ArrayList()

    /**
     * Sets shared text first, then the role- and state-specific layout, then attaches listeners;
     * the listeners capture the newly bound bean, replacing the previous row's handlers.
     */
    override fun onBind(bean: ProjectBean) {
        tvName.text = ProjectUtil.getProjectType(bean)
        tvLocation.text = ProjectUtil.getProjectLocationCity(bean)
        setStatusOrPrice(bean)

        // The requirement label shows only when experienceRequirement is 0; any other value hides
        // it.
        if (bean.experienceRequirement == 0) {
            tvRequirement.visibility = View.VISIBLE
        } else {
            tvRequirement.visibility = View.GONE
        }

        // All three certificate slots are hidden first so a recycled row never shows a previous
        // project's certificates.
        tvCAAC.visibility = View.GONE
        tvLicense.visibility = View.GONE
        tvOther.visibility = View.GONE
        if (StringUtil.listNotNull(bean.certCodes)) {
            // Each code fills the first slot that is still hidden, in list order, whatever the
            // certificate kind; two codes show the first two slots, and codes after the third are
            // dropped.
            for (key in bean.certCodes) {
                val cert = ProjectUtil.getCert(key)
                if (tvCAAC.visibility == View.GONE) {
                    tvCAAC.text = cert
                    tvCAAC.visibility = View.VISIBLE
                } else if (tvLicense.visibility == View.GONE) {
                    tvLicense.text = cert
                    tvLicense.visibility = View.VISIBLE
                } else if (tvOther.visibility == View.GONE) {
                    tvOther.text = cert
                    tvOther.visibility = View.VISIBLE
                }
            }
        }

        // Hidden unless the cycle maps to a non-empty label, so an unknown cycle code shows
        // nothing rather than a blank tag.
        tvSettlement.visibility = View.GONE
        if (StringUtil.isNotNullOrEmpty(bean.settlementCycle)) {
            val settlement = ProjectUtil.getSettlement(bean.settlementCycle)
            if (StringUtil.isNotNullOrEmpty(settlement)) {
                tvSettlement.text = settlement
                tvSettlement.visibility = View.VISIBLE
            }
        }

        if (StringUtil.listNotNull(bean.tags)) {
            // A fresh adapter is built on every bind, so the tag list always matches this bean.
            val adapter = TagFlowLayoutAdapter(bean.tags)
            flowLayout.adapter = adapter
            flowLayout.visibility = View.VISIBLE
        } else {
            flowLayout.visibility = View.GONE
        }

        layoutItem.setOnClickListener {
            callBack.onClick(bean)
        }

        tvPublish.setOnClickListener {
            // layoutPosition is read when the click happens, not when the row is bound, so the
            // callback gets the row's position at that moment.
            callBack.onPublish(bean.id, layoutPosition)
        }

        tvEdit.setOnClickListener {
            callBack.onEdit(bean, layoutPosition)
        }

        tvClose.setOnClickListener {
            callBack.onClose(bean.id, layoutPosition)
        }

        tvDel.setOnClickListener {
            callBack.onDelete(bean.id, layoutPosition)
        }

        tvDelManage.setOnClickListener {
            callBack.onDelete(bean.id, layoutPosition)
        }

        tvStart.setOnClickListener {
            callBack.onStart(bean.id, layoutPosition)
        }

        tvFinish.setOnClickListener {
            callBack.onFinish(bean.id, layoutPosition)
        }

        // Terminate reuses onClose, so the callback cannot tell a terminate from a close by method
        // alone.
        tvTerminate.setOnClickListener {
            callBack.onClose(bean.id, layoutPosition)
        }

        // Apply cancel and delete handlers are attached only in the apply list; in other modes
        // these buttons have no handler from this class.
        if (state == ProjectEnum.ProjectApply) {
            tvApplyCancel.setOnClickListener {
                callBack.onApplyCancel(bean.id, layoutPosition)
            }

            tvApplyDel.setOnClickListener {
                callBack.onApplyDelete(bean.id, layoutPosition)
            }
        }

        tvComment.setOnClickListener {
            callBack.onEvaluate(bean)
        }
    }

    /**
     * Shows the publish date for employers only, in the manage-mode view or the plain one; nothing
     * is shown when publishDate is empty. Only the employer status-1 branch calls it.
     */
    private fun setTime(bean: ProjectBean) {
        if (StringUtil.isNotNullOrEmpty(bean.publishDate)) {
            if (!MyApplocation.isPilot()) {
                if (state == ProjectEnum.ProjectManage) {
                    tvEmployerPublishTimeManage.text = "发布时间：" + ProjectUtil.getDate(bean.publishDate)
                    tvEmployerPublishTimeManage.visibility = View.VISIBLE
                } else {
                    tvEmployerPublishTime.text = "发布时间：" + ProjectUtil.getDate(bean.publishDate)
                    tvEmployerPublishTime.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Pilots see salary, avatar and a state-specific detail area; employers get employerProject
     * instead, where tvPrice shows a status label rather than an amount.
     */
    private fun setStatusOrPrice(bean: ProjectBean) {
        if (MyApplocation.isPilot()) {
            //飞手
            if (bean.salaryType == 1) {
                // salaryType 1 shows a fixed label in place of an amount and clears the unit.
                tvPrice.text = "面议"
                tvPriceUnit.text = ""
            } else {
                // A zero or negative amount leaves the price blank instead of showing a formatted
                // zero.
                if (bean.salaryAmount <= 0) {
                    tvPrice.text = ""
                } else {
                    tvPrice.text = StringUtil.formatCurrency(bean.salaryAmount)
                }
                val unit = ProjectUtil.getProjectPriceUnit(bean)
                // The unit is written only when non-empty; a unit value X becomes the text 元/X.
                if (StringUtil.isNotNullOrEmpty(unit)) {
                    tvPriceUnit.text = "元/$unit"
                }
            }
            // Employer-only controls are hidden for pilots; pilotApply shows the apply state again
            // when needed.
            layoutOperate.visibility = View.GONE
            layoutOperateManage.visibility = View.GONE
            tvApplyState.visibility = View.GONE
            ivHeadImg.visibility = View.VISIBLE
            // Falls back to the default avatar both when the URL is empty and when Glide fails to
            // load it.
            if (StringUtil.isNotNullOrEmpty(bean.headImgUrl)) {
                Glide.with(itemView.context).load(StringUtil.getImgPath(bean.headImgUrl))
                    .error(R.mipmap.icon_touxiang).into(ivHeadImg)
            } else {
                ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
            }
            // Apply mode shows application details, recommend mode shows publisher and publish
            // date, and every other mode shows task progress.
            when (state) {
                ProjectEnum.ProjectApply -> pilotApply(bean)
                ProjectEnum.ProjectRecommend -> {
                    tvPublishTime.text = "发布时间：" + ProjectUtil.getDateMMDD(bean.publishDate)
                    tvPublishTime.visibility = View.VISIBLE
                    tvUserName.visibility = View.VISIBLE
                    tvUserName.text = StringUtil.getText(bean.userName)
                }
                else -> pilotProjectState(bean)
            }
        } else {
            employerProject(bean)
        }

    }

    /**
     * Shows the publisher, application date and publish date; the cancel button appears only while
     * the application is still in status 0.
     */
    private fun pilotApply(bean: ProjectBean) {
        tvUserNameApply.visibility = View.VISIBLE
        tvTimeApply.visibility = View.VISIBLE
        tvTimeApplyPublish.visibility = View.VISIBLE
        tvApplyDel.visibility = View.VISIBLE
        tvUserNameApply.text = StringUtil.getText(bean.userName)
        tvTimeApply.text = "申请时间：" + ProjectUtil.getDateMMDD(bean.applyDate)
        tvTimeApplyPublish.text = "发布时间：" + ProjectUtil.getDateMMDD(bean.publishDate)

        if (bean.applyStatus==0){
            tvApplyCancel.visibility = View.VISIBLE
        }else{
            tvApplyCancel.visibility = View.GONE
        }

        tvApplyState.visibility = View.VISIBLE
        // Only statuses 0 to 3 have a label and colour; any other value leaves the text and colour
        // from the previous bind of this view.
        when (bean.applyStatus) {
            0 -> {
                tvApplyState.text = "已申请"
                tvApplyState.setTextColor(Color.parseColor("#ff1890ff"))
            }
            1 -> {
                tvApplyState.text = "已通过"
                tvApplyState.setTextColor(Color.parseColor("#ff7ed321"))
            }
            2 -> {
                tvApplyState.text = "已拒绝"
                tvApplyState.setTextColor(Color.parseColor("#ffff3a79"))
            }
            3 -> {
                tvApplyState.text = "已取消"
                tvApplyState.setTextColor(Color.parseColor("#73000000"))
            }
        }
    }

    /**
     * The comment and points views are hidden first, so only a finished task can show the
     * evaluation button.
     */
    private fun pilotProjectState(bean: ProjectBean) {
        tvComment.visibility = View.GONE
        tvEarnPoints.visibility = View.GONE
        tvUserName.visibility = View.VISIBLE
        tvUserName.text = StringUtil.getText(bean.userName)
        tvPublishTime.visibility = View.VISIBLE

        // taskStatus picks which date is shown and its label: 1 publish, 2 start, 3 completion, 5
        // termination. Other values keep the previous text.
        when (bean.taskStatus) {
            1 -> tvPublishTime.text = "发布时间：" + StringUtil.getText(bean.publishDate)
            2 -> tvPublishTime.text = "开始时间：" + StringUtil.getText(bean.taskCreateDate)
            3 -> {
                tvPublishTime.text = "完成时间：" + StringUtil.getText(bean.projectEndDate)
                // evaluateStatus 1 offers to leave a review, 2 offers to view one, and any other
                // value keeps the button hidden.
                if (bean.evaluateStatus==1) {
                    tvComment.visibility = View.VISIBLE
                    tvComment.text = "去评价"
                } else if (bean.evaluateStatus==2) {
                    tvComment.visibility = View.VISIBLE
                    tvComment.text = "查看评价"
                }
            }
            5 -> tvPublishTime.text = "终止时间：" + StringUtil.getText(bean.projectEndDate)
        }
    }

    /**
     * Each status first calls textViewGone so every action button and the avatar strip start
     * hidden, then shows the label, colour and buttons that status allows. Status values outside 0
     * to 5 change nothing.
     */
    private fun employerProject(bean: ProjectBean) {
        when (bean.status) {
            0 -> {
                tvPrice.text = "未发布"
                tvPrice.setTextColor(Color.parseColor("#a6000000"))
                textViewGone()
                tvPublish.visibility = View.VISIBLE
                tvEdit.visibility = View.VISIBLE
                tvDel.visibility = View.VISIBLE
            }
            1 -> {
                tvPrice.text = "已发布"
                tvPrice.setTextColor(Color.parseColor("#ff7ed321"))
                textViewGone()
                setTime(bean)

                // In manage mode a published project offers Start and, if there are applicants, an
                // avatar strip; in other modes it offers Close and Edit.
                if (state == ProjectEnum.ProjectManage) {
                    tvStart.visibility = View.VISIBLE
                    if (bean.applicationCount > 0) {
                        line.visibility = View.VISIBLE
                        layoutPilot.visibility = View.VISIBLE
                        ivPilotMore.visibility = View.VISIBLE
                        // The pools must be refilled before drawing, because the loop below
                        // removes ids from pilotHeadList.
                        loadPilotHead()

                        // only as many avatars as there are image slots
                        val index = minOf(bean.applicationCount, pilotImgList.size)
                        // Each slot draws a random remaining avatar and removes it, so shown
                        // avatars are distinct. With seven ids and at most four slots, the pool is
                        // never empty when nextInt runs. Example: applicationCount 2 fills slots
                        // one and two; applicationCount 10 fills all four while the text still
                        // shows 10.
                        for (i in 0 until index) {
                            val random = Random().nextInt(pilotHeadList.size)
                            pilotImgList[i].visibility = View.VISIBLE
                            pilotImgList[i].setImageResource(pilotHeadList[random])
                            pilotHeadList.removeAt(random)
                        }
                        tvPilotCount.visibility = View.VISIBLE
                        tvPilotCount.text = "已有" + bean.applicationCount + "名飞手申请"
                    }
                } else {
                    tvClose.visibility = View.VISIBLE
                    tvEdit.visibility = View.VISIBLE
                }
            }
            2 -> {
                tvPrice.text = "已开始"
                tvPrice.setTextColor(Color.parseColor("#ff1890ff"))
                textViewGone()
                tvFinish.visibility = View.VISIBLE
                tvTerminate.visibility = View.VISIBLE

                // The start time is shown only when the project has a start date; the view was
                // hidden by textViewGone.
                if (StringUtil.isNotNullOrEmpty(bean.projectStartDate)) {
                    tvEmployerPublishTimeManage.text = "开始时间：" + ProjectUtil.getDate(bean.projectStartDate)
                    tvEmployerPublishTimeManage.visibility = View.VISIBLE
                }
            }
            3 -> {
                tvPrice.text = "已完成"
                tvPrice.setTextColor(Color.parseColor("#a6000000"))
                textViewGone()
                tvDelManage.visibility = View.VISIBLE

                if (StringUtil.isNotNullOrEmpty(bean.projectEndDate)) {
                    tvEmployerPublishTimeManage.text = "完成时间：" + ProjectUtil.getDate(bean.projectEndDate)
                    tvEmployerPublishTimeManage.visibility = View.VISIBLE
                }
            }
            4 -> {
                tvPrice.text = "审核失败"
                tvPrice.setTextColor(Color.parseColor("#ffff3a79"))
                textViewGone()
                tvEdit.visibility = View.VISIBLE
                tvDel.visibility = View.VISIBLE
            }
            5 -> {
                tvPrice.text = "已终止"
                tvPrice.setTextColor(Color.parseColor("#a6000000"))
                textViewGone()
                tvDelManage.visibility = View.VISIBLE

                if (StringUtil.isNotNullOrEmpty(bean.projectEndDate)) {
                    tvEmployerPublishTimeManage.text = "终止时间：" + ProjectUtil.getDate(bean.projectEndDate)
                    tvEmployerPublishTimeManage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Restores the seven avatar ids and the four slots in order; clearing first keeps repeated
     * binds from adding duplicates.
     */
    private fun loadPilotHead() {
        pilotHeadList.clear()
        pilotHeadList.add(R.mipmap.icon_pilot1)
        pilotHeadList.add(R.mipmap.icon_pilot2)
        pilotHeadList.add(R.mipmap.icon_pilot3)
        pilotHeadList.add(R.mipmap.icon_pilot4)
        pilotHeadList.add(R.mipmap.icon_pilot5)
        pilotHeadList.add(R.mipmap.icon_pilot6)
        pilotHeadList.add(R.mipmap.icon_pilot7)

        pilotImgList.clear()
        pilotImgList.add(ivPilotOne)
        pilotImgList.add(ivPilotTwo)
        pilotImgList.add(ivPilotThree)
        pilotImgList.add(ivPilotFour)
    }

    /**
     * Resets every employer action button, the avatar strip and both employer date views to GONE,
     * so each status branch only has to show what it needs.
     */
    private fun textViewGone() {
        tvClose.visibility = View.GONE
        tvPublish.visibility = View.GONE
        tvEdit.visibility = View.GONE
        tvDel.visibility = View.GONE
        tvStart.visibility = View.GONE
        tvTerminate.visibility = View.GONE
        tvFinish.visibility = View.GONE
        tvDelManage.visibility = View.GONE
        line.visibility = View.GONE
        layoutPilot.visibility = View.GONE
        ivPilotMore.visibility = View.GONE
        ivPilotOne.visibility = View.GONE
        ivPilotTwo.visibility = View.GONE
        ivPilotThree.visibility = View.GONE
        ivPilotFour.visibility = View.GONE
        tvPilotCount.visibility = View.GONE
        tvEmployerPublishTime.visibility = View.GONE
        tvEmployerPublishTimeManage.visibility = View.GONE
    }

    /**
     * Methods that take an id also get the row's position when the click happens; onClick and
     * onEvaluate get the whole bean instead. Delete from either delete button arrives through
     * onDelete.
     */
    interface CallBack {
        fun onClick(bean: ProjectBean)

        fun onEdit(bean: ProjectBean, position: Int)

        fun onClose(id: String, position: Int)

        fun onPublish(id: String, position: Int)

        fun onDelete(id: String, position: Int)

        fun onStart(id: String, position: Int)

        fun onFinish(id: String, position: Int)

        fun onApplyDelete(id: String, position: Int)

        fun onApplyCancel(id: String, position: Int)

        fun onEvaluate(bean: ProjectBean)
    }
}
