/*
 * Moves a tab in a TabLayout by removing it and inserting a new text tab with the given name at
 * the target position, then restyles every tab view.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalnerio.uav.R

object TabLayoutUpdater {
    fun updateTabPosition(
        context: Context,
        tabLayout: TabLayout,
        fromIndex: Int,
        toIndex: Int,
        name: String
    ) {
        // A missing tab at fromIndex leaves the layout unchanged; toIndex counts positions after
        // the removal.
        tabLayout.getTabAt(fromIndex)?.let {
            tabLayout.removeTabAt(fromIndex)
            addTag(context, name, tabLayout, toIndex)
        }
    }

    private fun addTag(context: Context, name: String, tabLayout: TabLayout, index: Int) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_textview, null)
        // The inflated root must be a TextView or this cast throws.
        val textView = inflate as TextView
        textView.text = name
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#73000000"))
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView), index)

        val tabs = tabLayout.tabCount
        for (i in 0 until tabs) {
            // Tab views are read from the layout's first child; each gets a transparent background
            // and a fixed 50 dp width.
            val slidingTabStrip = tabLayout.getChildAt(0) as ViewGroup
            val tabView = slidingTabStrip.getChildAt(i)
            tabView.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = tabView.layoutParams
            layoutParams.width = DisplayUtil.dp2px(context, 50).toInt()
            tabView.layoutParams = layoutParams
        }
    }
}
