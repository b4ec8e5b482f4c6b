/*
 * Lists ProjectValue choices and keeps the chosen ones in the popup's selectList, which is also
 * handed to every row holder. Taps go through one callback that edits the list and then redraws
 * all rows.
 */
package com.zalnerio.uav.flight.dialog

import android.view.View
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.adapter.ProjectValueSingleHolder
import com.zalnerio.uav.flight.bean.ProjectValue

/**
 * 单位选择列表：单选时点选即替换，多选时点选切换；已选项保存在 popup.selectList
 */
class ProjectDurationUnitAdapter(private val popup: ProjectDurationUnitPopup) : RecyclerAdapter<ProjectValue>() {

    override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ProjectValue> {
        return ProjectValueSingleHolder(root, popup.selectList, object : ProjectValueSingleHolder.CallBack {
            override fun onClick(bean: ProjectValue, position: Int) {
                // Single mode empties the list first so it ends with exactly one value. In multi
                // mode remove, which matches by equals, returns false when the value was absent,
                // so one tap adds and the next removes.
                if (popup.isSingle) {
                    popup.selectList.clear()
                    popup.selectList.add(bean)
                } else if (!popup.selectList.remove(bean)) {
                    popup.selectList.add(bean)
                }
                // Every row is redrawn because a single-mode tap also deselects the row chosen
                // before.
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemViewType(position: Int, data: ProjectValue): Int {
        return R.layout.item_filter
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
