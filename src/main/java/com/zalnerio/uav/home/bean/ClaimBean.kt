/*
 * Holds check-in claim data for one user: totals, streak, the lists of days and a date.
 */
package com.zalnerio.uav.home.bean

class ClaimBean {
    var totalCheckinDays:Int = 0
    var currentStreak: Int = 1
    var checkinDays: ArrayList<Int> = arrayListOf()
    var recheckinDays:ArrayList<Int> = arrayListOf()
    var date:String = ""
    var userId:String = ""
    /**
     * Outside code can read this field and the two counts below but cannot assign them.
     */
    var points: Int = 0
        private set
    var recheckinCount:Int = 0
        private set
    var totalCheckinCount:Int = 0
        private set
}
