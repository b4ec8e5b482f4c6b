/*
 * Sets up the earnings screen. It sets the title, turns pull-to-refresh off, binds the empty view
 * to the list and puts it in its error state, and makes the time row open a date picker ranging
 * from DateUtil.getMonthsAgo(2) to today, which writes the chosen year and month into two labels.
 */
package com.zalnerio.uav.flight.activity

import com.jalnonix.tong.widget.picker.CustomDatePicker1
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil2
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.databinding.ActivityMyEarningsBinding
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.TimeUtils

class MyEarningsActivity: BaseActivity<ActivityMyEarningsBinding>() {

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)

        viewBinding.headTitle.mTvtitleTitle.text = "我的收益"

        viewBinding.refresh.isEnabled= false

        viewBinding.empty.setView(viewBinding.rv)
        viewBinding.empty.error()

        viewBinding.layoutTime.setOnClickListener { view ->
            val nowTime=TimeUtils.getTodayDateTime()
            CustomDatePickerUtil2.initDatePicker(
                false,
                mContext,
                DateUtil.getMonthsAgo(2),
                nowTime,
                "",
                "1",
                true,
                object : CustomDatePicker1.Callback {
                    override fun onTimeSelected(timestamp: Long) {
                    }

                    // Only type 1 updates the labels; the timestamp overload and other types do
                    // nothing. startTime must have at least seven characters: characters 0–3
                    // become the year and 5–6 the month, so "yyyy-MM-dd" gives "yyyy年" and "MM月".
                    override fun onTimeSelected(startTime: String, endTime: String, type: Int) {
                        if (type==1){
                            viewBinding.tvYear.text=startTime.substring(0,4)+"年"
                            viewBinding.tvMonth.text=startTime.substring(5,7)+"月"
                        }


                    }
                }
            )
        }
    }



}
