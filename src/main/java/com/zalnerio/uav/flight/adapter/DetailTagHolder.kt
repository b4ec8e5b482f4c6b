/*
 * Shows the bound string as is in the cell's tv_name view.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.TextView
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R

class DetailTagHolder(view:View):RecyclerAdapter.ViewHolder<String>(view){
    val tvName:TextView=view.findViewById(R.id.tv_name)

    override fun onBind(data: String) {
        tvName.text=data
    }
}
