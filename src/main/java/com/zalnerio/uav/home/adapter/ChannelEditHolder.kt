/*
 * Shows a channel name in a row and forwards row taps, with the channel and its position, to the
 * given CallBack.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.TextView
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.ChannelBean

class ChannelEditHolder(itemView: View, val callBack: CallBack) : RecyclerAdapter.ViewHolder<ChannelBean>(itemView) {
    val tvName: TextView

    override fun onBind(data: ChannelBean) {
        tvName.text = data.name
        // layoutPosition is read when the tap happens, so it reflects moves made after binding.
        itemView.setOnClickListener { callBack.onClick(data, layoutPosition) }
    }

    interface CallBack {
        fun onClick(bean: ChannelBean, position: Int)
    }

    init {
        tvName = itemView.findViewById(R.id.tv_name)
    }
}
