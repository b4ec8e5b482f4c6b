/*
 * Supplies tag strings to a FlowLayout, inflating a fresh tag view for each position and
 * shortening long tags for display.
 */
package com.zalnerio.uav.flight.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalnerio.uav.R
import com.zalnerio.uav.view.FlowLayout
import com.zalnerio.uav.view.FlowLayoutAdapter

/**
 * 标签适配器
 */
class TagFlowLayoutAdapter(val list: List<String>) : FlowLayoutAdapter() {

    override fun createView(context: Context, flowLayout: FlowLayout, position: Int): View {
        // Inflating with a null parent means the root element's layout_ attributes from the xml
        // are not applied.
        val view = View.inflate(context, R.layout.item_tag_flow_layout, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        var s = list[position]
        // 标签过长时截断为前10个字符
        if (s.length > 10) {
            // A 12-character tag keeps its first 10 characters plus "...", giving 13. A tag of
            // exactly 10 characters is shown whole.
            s = s.substring(0, 10) + "..."
        }
        tvContent.text = s

        return view
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the full stored string, not the shortened text that is displayed.
     */
    override fun getItem(position: Int): Any {
        return list[position]
    }
}
