/*
 * Renders a channel chip in one of two modes. In drag mode the styling depends on the chip's
 * position; otherwise it depends on the channel's isCheck flag. Taps on the name report the
 * channel and its current position.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.ChannelBean

class ChannelHolder(itemView: View, val callBack: CallBack, private val isDrag: Boolean = false) : RecyclerAdapter.ViewHolder<ChannelBean>(itemView) {
    val tvName: TextView = itemView.findViewById(R.id.tv_name)

    interface CallBack {
        fun onClick(bean: ChannelBean, position: Int)
    }

    override fun onBind(data: ChannelBean) {
        tvName.text = data.name
        if (isDrag) {
            // Position 0 gets the non-drag background, which sets the first chip apart from the
            // draggable ones.
            if (layoutPosition < 1) {
                tvName.setBackgroundResource(R.drawable.shape_home_channel_no_drag_back)
            } else {
                tvName.setBackgroundResource(R.drawable.shape_home_channel_drag_back)
            }
        } else {
            // Checked channels get the highlighted background and text colour; unchecked ones fall
            // back to the plain style.
            if (data.isCheck) {
                tvName.setBackgroundResource(R.drawable.shape_edit_note_channel)
                tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.cff1890ff))
            } else {
                tvName.setBackgroundResource(R.drawable.shape_home_channel_drag_back)
                tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.c65000000))
            }
        }
        tvName.setOnClickListener { callBack?.onClick(data, layoutPosition) }
    }

}
