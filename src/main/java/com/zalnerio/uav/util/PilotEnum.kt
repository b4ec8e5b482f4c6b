/*
 * Pilot categories, each pairing a display title with an integer type code.
 */
package com.zalnerio.uav.util

enum class PilotEnum(val title: String, val type: Int=0) {
    Pending("待处理", 0),
    Approved("已通过", 1),
    Rejected("已拒绝",2),
    New("最新", 3),
    Vicinity("附近", 4)
}
