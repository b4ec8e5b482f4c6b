/*
 * Binds a function option to a chip. The chip's text comes from the title of the bean's enum, its
 * style follows isCheck and its icon follows showIcon. Taps on the text go to the CallBack.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.FunctionBean

class FunctionHolder(itemView: View, val callBack: CallBack) : RecyclerAdapter.ViewHolder<FunctionBean>(itemView) {
    private val tvName: TextView = itemView.findViewById(R.id.tv_name)
    private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)

    override fun onBind(data: FunctionBean) {
        // The bean's enum must be non-null, or binding throws.
        tvName.text = data.`enum`!!.title
        if (data.isCheck) {
            tvName.setBackgroundResource(R.drawable.shape_filter_item_select_back)
            tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        } else {
            tvName.setBackgroundResource(R.drawable.shape_filter_item_back)
            tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.cd9000000))
        }
        if (data.showIcon) {
            ivIcon.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden icon frees its space in the row.
            ivIcon.visibility = View.GONE
        }
        tvName.setOnClickListener { callBack.onClick(data) }
    }

    interface CallBack {
        fun onClick(bean: FunctionBean)
    }

}
