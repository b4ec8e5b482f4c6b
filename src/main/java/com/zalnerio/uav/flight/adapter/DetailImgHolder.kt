/*
 * Binds one image path into a grid cell and loads it with Glide.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.util.StringUtil

class DetailImgHolder(view:View):RecyclerAdapter.ViewHolder<String>(view){
    val ivImg:ImageView=view.findViewById(R.id.iv_img)
    override fun onBind(data: String) {
        // An empty path shows the c0D000000 color directly, and the same color also replaces a
        // failed load.
        if (data.length==0){
            ivImg.setImageResource(R.color.c0D000000)
        }else{
            Glide.with(itemView).load(StringUtil.getImgPath(data)).error(R.color.c0D000000).into(ivImg)
        }
    }
}
