/*
 * Supplies one ChannelFragment per channel to a ViewPager2 and records each created fragment by
 * channel id, so the fragment for the current page can be fetched later. Item ids come from the
 * hash of the channel id, and containsItem uses the same hash so the pager can match existing
 * fragments to channels.
 */
package com.zalnerio.uav.home.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnerio.uav.home.bean.ChannelBean
import com.zalnerio.uav.home.fragment.ChannelFragment
import com.zalnerio.uav.home.fragment.CommunityFragment

class ChannelPagerAdapter(fragmentActivity: CommunityFragment,
                          private val channelList: ArrayList<ChannelBean>) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Keys are the id of the channel each fragment was created for.
     */
    private val fragmentMap = HashMap<String, ChannelFragment>()
    override fun getItemCount(): Int {
        return channelList.size
    }

    /**
     * Ids follow the channel, not its position, so a moved page keeps its own fragment.
     */
    override fun getItemId(position: Int): Long {
        return channelList[position].id.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return channelList.any { it.id.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): ChannelFragment {
        val channelFragment = ChannelFragment.newInstance(channelList[position])
        // A fragment recreated for the same channel replaces the earlier map entry.
        fragmentMap[channelList[position].id] = channelFragment
        return channelFragment
    }

    /**
     * 移动Fragment
     */
    fun moveFragment(fromPos: Int, toPos: Int) {
        // Sends only one-step move notifications and leaves channelList untouched. For example,
        // moving 1 to 3 notifies (2,1) then (3,2), and moving 3 to 1 notifies (3,2) then (2,1).
        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                notifyItemMoved(i + 1, i)
            }
        } else {
            for (i in fromPos downTo toPos + 1) {
                notifyItemMoved(i, i - 1)
            }
        }
    }

    fun getCurFragment(position: Int): ChannelFragment? {
        val id = channelList.getOrNull(position)?.id
        // Returns null for an out-of-range position or for a channel whose fragment has not been
        // created yet.
        return if (id != null && fragmentMap.containsKey(id)) {
            fragmentMap[id]
        } else null
    }
}
