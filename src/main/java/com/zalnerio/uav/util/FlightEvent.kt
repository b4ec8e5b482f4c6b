/*
 * Flight event whose toString shows the type, relative milliseconds and at most 50 characters of
 * data.
 */
package com.zalnerio.uav.util

data class FlightEvent(
    val type: String,
    val relativeMs: Long, // 相对时间（毫秒）
    val data: String,
    // 事件发生的绝对时间，默认值为0
    val absoluteTime: Long = 0
) {
    override fun toString(): String {
        return "$type @${relativeMs}ms: ${data.take(50)}..."
    }
}
