/*
 * Each tap flips the bean's isCheck flag, which the row shows, and mirrors the change in the
 * popup's list, which this adapter writes to directly.
 */
package com.zalnerio.uav.util

import android.view.View
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.adapter.ChannelHolder
import com.zalnerio.uav.home.bean.ChannelBean

/**
 * The channel chips of ChannelClickPopup: a tap checks or unchecks a channel and keeps the
 * popup's selectList in step with the checked ones.
 */
open class ChannelAdapter(private val popup: ChannelClickPopup) : RecyclerAdapter<ChannelBean>() {

    /**
     * Every row uses the one channel layout, so the layout id doubles as the only view type.
     */
    override fun getItemViewType(position: Int, data: ChannelBean): Int = R.layout.item_channel

    override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ChannelBean> {
        return ChannelHolder(root, object : ChannelHolder.CallBack {
            override fun onClick(bean: ChannelBean, position: Int) {
                bean.isCheck = !bean.isCheck
                if (bean.isCheck) {
                    // The contains check keeps a bean from entering the list twice when it was
                    // already selected.
                    if (!popup.selectList.contains(bean)) popup.selectList.add(bean)
                } else {
                    popup.selectList.remove(bean)
                }
                notifyItemChanged(position)
            }
        })
    }
}
