/*
 * Holds two check-in flags: whether the user checked in, and whether it was late.
 */
package com.zalnerio.uav.home.bean

class CheckInBean {
    var isCheckIn: Boolean = false
    var isLateCheckIn: Boolean = false
}
