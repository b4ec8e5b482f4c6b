/*
 * Summary of one recorded flight, with optional map coordinates. Every field has a default, so
 * FlightInfo() gives an empty record. toString lists each field and embeds the coordinates' own
 * formatted text.
 */
package com.zalnerio.uav.util

data class FlightInfo(
    val startTime: Long = 0,    // 起飞时间戳
    val studentName: String = "",
    val coachName: String = "",
    val deviceSn: String = "",
    val version: String = "",
    val durationMs: Long = 0,
    val eventCount: Int = 0,

    // 地图坐标信息
    val mapCoordinates: FlightMapCoordinates? = null
) {
    override fun toString(): String {
        return "FlightInfo(startTime=$startTime, studentName=$studentName, coachName=$coachName, " +
                "deviceSn=$deviceSn, version=$version, durationMs=$durationMs, eventCount=$eventCount, " +
                "mapCoordinates=$mapCoordinates)"
    }
}
