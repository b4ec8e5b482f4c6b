/*
 * Calendar day adapter that keeps the base behaviour for vague days and draws nothing extra for
 * dated days.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import com.sch.calendar.adapter.VagueAdapter

class CalendarAdapter(dayLayout: Int) : VagueAdapter<String>(dayLayout) {
    override fun onBindVague(itemView: View, year: Int, month: Int, dayOfMonth: Int) {
        super.onBindVague(itemView, year, month, dayOfMonth)
    }

    override fun onBindDate(itemView: View?, year: Int, month: Int, dayOfMonth: Int) {}

}
