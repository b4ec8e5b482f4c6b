/*
 * Binds one pilot into a list row: avatar, name, optional city, tags and description, then either
 * a review section or a contact icon, depending on isHandle. Optional fields hide their views when
 * empty so the row collapses around them. isHandle is fixed per holder, so every row built with
 * the same flag shows the same mode. Taps go to the CallBack. Pass and reject also send
 * layoutPosition so the caller can update that row.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.PilotBean
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.view.FlowLayout

/**
 * 飞手列表项
 */
class PilotHolder(itemView: View, val callBack: CallBack, private val isHandle: Boolean = false) :
    RecyclerAdapter.ViewHolder<PilotBean>(itemView) {

    private val ivHeadImg = itemView.findViewById<ImageView>(R.id.iv_head_img)
    private val ivContact = itemView.findViewById<ImageView>(R.id.iv_contact)
    private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    private val tvLocation = itemView.findViewById<TextView>(R.id.tv_location)
    private val flowLayout = itemView.findViewById<FlowLayout>(R.id.flow_layout)
    private val tvIntro = itemView.findViewById<TextView>(R.id.tv_intro)
    private val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    private val tvPass = itemView.findViewById<TextView>(R.id.tv_pass)
    private val tvReject = itemView.findViewById<TextView>(R.id.tv_reject)
    private val tvPassStatus = itemView.findViewById<TextView>(R.id.tv_pass_status)
    private val tvRejectStatus = itemView.findViewById<TextView>(R.id.tv_reject_status)

    override fun onBind(bean: PilotBean) {
        if (StringUtil.isNotNullOrEmpty(bean.headImgUrl)) {
            // The url is loaded as stored, without the getImgPath conversion used in
            // FlyerEvaluateHolder.
            Glide.with(itemView.context).load(bean.headImgUrl).error(R.mipmap.icon_touxiang)
                .into(ivHeadImg)
        } else {
            ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
        }
        tvName.text = StringUtil.getText(bean.userName)

        if (StringUtil.isNotNullOrEmpty(bean.cityName)) {
            tvLocation.visibility = View.VISIBLE
            tvLocation.text = bean.cityName
        } else {
            tvLocation.visibility = View.GONE
        }

        // The !! relies on listNotNull having ruled out null. A new TagFlowLayoutAdapter is set on
        // every bind, so tags from a recycled row are replaced.
        if (StringUtil.listNotNull(bean.tags)) {
            flowLayout.visibility = View.VISIBLE
            val adapter = TagFlowLayoutAdapter(bean.tags!!)
            flowLayout.setAdapter(adapter)
        } else {
            flowLayout.visibility = View.GONE
        }

        if (StringUtil.isNotNullOrEmpty(bean.description)) {
            tvIntro.visibility = View.VISIBLE
            tvIntro.text = bean.description
        } else {
            tvIntro.visibility = View.GONE
        }

        // All action and status views are hidden first, then the status shows only what applies. 0
        // shows the apply time with pass and reject buttons, 1 shows the handle time with the
        // passed label, and 2 shows the handle time with the rejected label. Any other status
        // leaves all four hidden.
        if (isHandle) {
            tvTime.visibility = View.VISIBLE
            tvPass.visibility = View.GONE
            tvPassStatus.visibility = View.GONE
            tvReject.visibility = View.GONE
            tvRejectStatus.visibility = View.GONE
            when (bean.status) {
                0 -> {
                    tvTime.text = "申请时间：" + StringUtil.getText(bean.applyDate)
                    tvPass.visibility = View.VISIBLE
                    tvReject.visibility = View.VISIBLE
                }
                1 -> {
                    tvTime.text = "通过时间：" + StringUtil.getText(bean.handleDate)
                    tvPassStatus.visibility = View.VISIBLE
                }
                2 -> {
                    tvTime.text = "拒绝时间：" + StringUtil.getText(bean.handleDate)
                    tvRejectStatus.visibility = View.VISIBLE
                }
            }
        } else {
            // This branch only makes ivContact visible; the time and action views keep whatever
            // visibility the layout gives them.
            ivContact.visibility = View.VISIBLE
        }

        itemView.setOnClickListener {
            callBack.onClick(bean)
        }

        // Listeners are attached even when these views are GONE, and a gone view receives no taps.
        // layoutPosition is read when the tap happens, so it matches the row's current place in
        // the list.
        tvPass.setOnClickListener {
            callBack.onPass(bean, layoutPosition)
        }

        tvReject.setOnClickListener {
            callBack.onReject(bean, layoutPosition)
        }

        ivContact.setOnClickListener {
            callBack.onContact(bean)
        }
    }

    interface CallBack {
        fun onClick(bean: PilotBean)

        /**
         * position is the holder's layoutPosition at the moment of the tap.
         */
        fun onPass(bean: PilotBean, position: Int)

        fun onReject(bean: PilotBean, position: Int)

        fun onContact(bean: PilotBean)
    }
}
