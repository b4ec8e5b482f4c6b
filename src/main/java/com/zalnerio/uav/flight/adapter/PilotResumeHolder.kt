/*
 * Binds a pilot resume entry into a row showing the project type, a "start 至 end" period and the
 * achievement text, with no click handling.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.TextView

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.PilotResumeBean
import com.zalnerio.uav.util.ProjectUtil

class PilotResumeHolder(itemView: View) : RecyclerAdapter.ViewHolder<PilotResumeBean>(itemView) {

    private val tvType = itemView.findViewById<TextView>(R.id.tv_type)
    private val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    private val tvContent = itemView.findViewById<TextView>(R.id.tv_content)

    override fun onBind(data: PilotResumeBean) {
        tvType.text = ProjectUtil.getProjectType(data.projectParentType, data.projectChildrenType)
        // Both dates are joined unchecked, whereas PilotProjectHolder clears its text when
        // startDate is missing.
        tvTime.text = data.startDate + " 至 " + data.endDate
        tvContent.text = data.flightAchievement
    }
}
