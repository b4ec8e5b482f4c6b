/*
 * Binds one recommended-user row. The views are found once in init, and onBind then fills in the
 * avatar, remark, name and follower count and sets the radio button. The radio button and the
 * whole row both report the same event through CallBack.onFollowClick. They pass the holder's
 * adapterPosition, read when the click happens, so the callback has to map that position back to
 * its own data.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.RecommendListBean
import com.zalnerio.uav.util.StringUtil

class RecommendListHolder(itemView: View, callBack: CallBack): RecyclerAdapter.ViewHolder<RecommendListBean>(itemView) {

        interface CallBack{
            fun onFollowClick(post: Int)
        }

        private var callBack :CallBack? = null
        var im_header: ImageView? = null
        var tv_name: TextView? = null
        var tv_fans: TextView? = null
        var rb_selected: RadioButton? = null
        var lay_item:LinearLayout? = null
        var tv_remark:TextView? = null

    init {
        this.callBack = callBack
        im_header = itemView.findViewById(R.id.im_header)
        tv_name = itemView.findViewById(R.id.tv_name)
        tv_fans = itemView.findViewById(R.id.tv_fans)
        rb_selected = itemView.findViewById(R.id.rb_selected)
        lay_item = itemView.findViewById(R.id.lay_item)
        tv_remark = itemView.findViewById(R.id.tv_remark)
    }

    override fun onBind(bean: RecommendListBean) {
            if (StringUtil.isNotNullOrEmpty(bean.headimgurl)) {
                im_header?.let {
                    val url = StringUtil.getImgPath(bean.headimgurl)
                    Glide.with(itemView.context).load(url).into(it)
                }
            }
            // The avatar and remark are set only when their values are non-empty. A null userName
            // shows as an empty string.
            if (StringUtil.isNotNullOrEmpty(bean.remark)) {
                tv_remark?.setText(bean.remark)
            }
            tv_name?.setText(if (bean.userName==null) "" else bean.userName)
            // The follower count is appended to the "粉丝数：" prefix as-is, so a count of 12 shows
            // "粉丝数：12".
            tv_fans?.setText("粉丝数："+bean.followerCount )

            // adapterPosition is read at click time, not bind time, so it follows moves made after
            // binding. It can be RecyclerView.NO_POSITION (-1) while the holder is detached from
            // the adapter.
            rb_selected?.setOnClickListener {v->
                callBack?.onFollowClick(adapterPosition)
            }
            lay_item?.setOnClickListener {v->
                callBack?.onFollowClick(adapterPosition)
            }
            rb_selected?.setChecked(!bean.isSelected)
    }

}
