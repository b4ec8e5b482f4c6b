/*
 * Binds one project-experience entry from a pilot's detail into a row: project type, achievement
 * text and a date range. A tap on the inner item layout passes the entry to the CallBack.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.PilotDateilBean
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil

class PilotProjectHolder(itemView: View,private  val callBack: CallBack) :
    RecyclerAdapter.ViewHolder<PilotDateilBean.UserProjectExperiencesDTO>(itemView) {
    val tv_typeName = itemView.findViewById<TextView>(R.id.tv_typeName)
    val tv_startTime = itemView.findViewById<TextView>(R.id.tv_startTime)
    val tv_context = itemView.findViewById<TextView>(R.id.tv_context)
    val lay_item = itemView.findViewById<LinearLayout>(R.id.lay_item)

    override fun onBind(data: PilotDateilBean.UserProjectExperiencesDTO) {
        // Each view is written only when its source string passes stringNotNull. Otherwise it
        // is cleared.
        if (StringUtil.stringNotNull(data.projectParentType)) {
            // Only projectParentType is checked; projectChildrenType is passed to getProjectType
            // as it is.
            tv_typeName.text = ProjectUtil.getProjectType(data.projectParentType,data.projectChildrenType)
        } else {
            tv_typeName.text = ""
        }
        if (StringUtil.stringNotNull(data.flightAchievement)) {
            tv_context.text = data.flightAchievement
        } else {
            tv_context.text = ""
        }
        if (StringUtil.stringNotNull(data.startDate)) {
            // Only startDate is checked, and endDate is appended after a hyphen without its own
            // check.
            tv_startTime.text = data.startDate + "-" + data.endDate
        } else {
            tv_startTime.text = ""
        }
        // The listener sits on lay_item rather than itemView, so only taps inside that layout
        // report the entry.
        lay_item.setOnClickListener {
            callBack.onClick(data)
        }
    }

    interface CallBack {
        fun onClick(bean: PilotDateilBean.UserProjectExperiencesDTO)
    }
}
