/*
 * Renders one filter option as a text chip whose background and text color follow its isCheck
 * flag. Taps are reported through CallBack, and the owner of the callback decides the new
 * selection.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.FilterBean

class FilterHolder(itemView:View,private val callBack: CallBack):RecyclerAdapter.ViewHolder<FilterBean>(itemView){
    val tvName:TextView=itemView.findViewById(R.id.tv_name)
    override fun onBind(data: FilterBean) {
        tvName.text=data.name
        if (data.isCheck){
            tvName.setBackgroundResource(R.drawable.shape_filter_item_select_back)
            tvName.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
        }else{
            tvName.setBackgroundResource(R.drawable.shape_filter_item_back)
            tvName.setTextColor(ContextCompat.getColor(itemView.context,R.color.cd9000000))
        }
        // The listener is set again on every bind, so a recycled view reports the item it now
        // shows rather than an earlier one.
        tvName.setOnClickListener {
            callBack.onClick(data)
        }
    }
    interface CallBack{
        fun onClick(bean: FilterBean)
    }
}
