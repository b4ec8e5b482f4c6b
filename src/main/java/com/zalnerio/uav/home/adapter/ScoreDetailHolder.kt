/*
 * Binds one points-history row. The description, time and score views are found once in init.
 * onBind then shows activeDesc, the raw createDate text and a signed amount.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.TextView

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.ScoreDetail
import com.zalnerio.uav.util.StringUtil

class ScoreDetailHolder(itemView: View) : RecyclerAdapter.ViewHolder<ScoreDetail>(itemView) {

    private var tvDesc: TextView? = null
    private var tvTime: TextView? = null
    private var tvScore:TextView? = null

    init {
        tvDesc = itemView.findViewById(R.id.tv_desc)
        tvTime = itemView.findViewById(R.id.tv_time)
        tvScore = itemView.findViewById(R.id.tv_score)
    }

    override fun onBind(bean: ScoreDetail) {
        if (StringUtil.isNotNullOrEmpty(bean.activeDesc)) {
            tvDesc?.setText(bean.activeDesc)
        }
        if (StringUtil.isNotNullOrEmpty(bean.createDate)) {
            tvTime?.setText(bean.createDate)
        }
        // A changeType of 1 prefixes the amount with "+" and a changeType of 2 prefixes it with
        // "-". For example, amount 5 with type 2 shows "-5". Any other type leaves the score text
        // unchanged.
        if (bean.changeType == 1){
            tvScore?.setText("+"+bean.amount)
        }else if (bean.changeType == 2){
           tvScore?.setText("-"+bean.amount)
        }
    }
}
