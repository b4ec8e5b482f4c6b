/*
 * Holds a month's check-in counts: continuous days, total days and late check-ins.
 */
package com.zalnerio.uav.home.bean

class MonthCheckInDayBean {
    var continuousDay:Int = 0
    var totalDay:Int = 0
    var lateCheckInCount:Int = 0
}
