/*
 * Binds one reviewer evaluation into a list row: avatar, three star ratings each paired with a
 * text label, the review content, reviewer name, project type and creation date. The recycler
 * adapter calls onBind once for each item, and the views are looked up once when the holder is
 * built and then reused on every bind. Tapping anywhere on the row passes the bound bean to the
 * CallBack given at construction.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.view.RatingStarView
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil

/**
 * 飞手评价列表项
 */
class FlyerEvaluateHolder(itemView: View, private val callBack: CallBack) :
    RecyclerAdapter.ViewHolder<EvaluateDetailBean>(itemView) {

    private val ivHeadImg = itemView.findViewById<ImageView>(R.id.iv_head_img)
    private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    private val tvType = itemView.findViewById<TextView>(R.id.tv_type)
    private val tvTime = itemView.findViewById<TextView>(R.id.tv_time)

    private val tvSatisfactionEvaluate =
        itemView.findViewById<TextView>(R.id.tv_satisfaction_evaluate)
    private val tvProjectEvaluate = itemView.findViewById<TextView>(R.id.tv_project_evaluate)
    private val tvEnvironmentEvaluate =
        itemView.findViewById<TextView>(R.id.tv_environment_evaluate)

    private val rateSatisfaction = itemView.findViewById<RatingStarView>(R.id.rate_satisfaction)
    private val rateProject = itemView.findViewById<RatingStarView>(R.id.rate_project)
    private val rateEnvironment = itemView.findViewById<RatingStarView>(R.id.rate_environment)
    private val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)

    override fun onBind(bean: EvaluateDetailBean) {
        if (StringUtil.isNotNullOrEmpty(bean.reviewerHeadImgUrl)) {
            // The stored url goes through StringUtil.getImgPath before loading, and a failed load
            // falls back to the default avatar.
            Glide.with(itemView.context).load(StringUtil.getImgPath(bean.reviewerHeadImgUrl))
                .error(R.mipmap.icon_touxiang).into(ivHeadImg)
        } else {
            // Holders are recycled, so the default avatar must be set here when there is no url,
            // or the previous row's image would stay visible.
            ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
        }

        // rating1, rating2 and rating3 feed the satisfaction, project and environment rows in that
        // order; each star view and its label get the same value so they agree.
        rateSatisfaction.setRating(bean.rating1)
        ProjectUtil.setEvaluateValue(bean.rating1, tvSatisfactionEvaluate)

        rateProject.setRating(bean.rating2)
        ProjectUtil.setEvaluateValue(bean.rating2, tvProjectEvaluate)

        rateEnvironment.setRating(bean.rating3)
        ProjectUtil.setEvaluateValue(bean.rating3, tvEnvironmentEvaluate)

        tvDesc.text = StringUtil.getText(bean.content)

        tvName.text = StringUtil.getText(bean.reviewerName)
        tvType.text = ProjectUtil.getProjectType(bean.taskParentType, bean.taskChildrenType)
        tvTime.text = DateUtil.getDateString(bean.createDate)

        // The listener is replaced on every bind so the lambda captures this bean, not one from an
        // earlier item shown in the same holder.
        itemView.setOnClickListener {
            callBack.onClick(bean)
        }
    }

    interface CallBack {
        fun onClick(bean: EvaluateDetailBean)
    }
}
