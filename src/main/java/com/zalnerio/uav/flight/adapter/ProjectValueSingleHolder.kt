/*
 * Renders one ProjectValue as a chip whose style shows whether it is in the shared list passed in.
 * The holder only reads that list; the CallBack gets the value and its position on tap. The
 * selection therefore lives with whoever owns the list, and the chip's style changes only after
 * the adapter rebinds it.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.ProjectValue

class ProjectValueSingleHolder(
    view: View,
    val list: MutableList<ProjectValue>,
    val callBack: CallBack
) :
    RecyclerAdapter.ViewHolder<ProjectValue>(view) {
    val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    override fun onBind(data: ProjectValue) {
        tvName.text = data.value
        // contains compares entries with ProjectValue's equals. A match gets the highlighted
        // background and blue text, and anything else gets the default background and grey text.
        if (list.contains(data)){
            tvName.setBackgroundResource(R.drawable.shape_edit_note_channel)
            tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.cff1890ff))
        }else{
            tvName.setBackgroundResource(R.drawable.shape_home_channel_drag_back)
            tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.c65000000))
        }
        tvName.setOnClickListener {
            callBack.onClick(data,layoutPosition)
        }
    }

    interface CallBack {
        fun onClick(bean: ProjectValue,position: Int)
    }
}
