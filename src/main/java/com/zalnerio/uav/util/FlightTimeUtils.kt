/*
 * Formats playback offsets and wall-clock timestamps for display, and parses a comma-separated
 * position record into a map of named numbers.
 */
package com.zalnerio.uav.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 飞行记录时间格式化工具类
 */
object FlightTimeUtils {
    
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val simpleFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    
    /**
     * 格式化相对时间
     * @param ms 相对时间（毫秒）
     * @return 格式化的时间字符串 00:00
     */
    fun formatTime(ms: Long): String {
        val seconds = ms / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Minutes are not wrapped into hours: 3725000 ms is 3725 s, shown as 62:05.
        return "%02d:%02d".format(minutes, remainingSeconds)
    }
    
    /**
     * 格式化绝对时间
     * @param timestamp 时间戳
     * @return 格式化的时间字符串
     */
    fun formatTimestamp(timestamp: Long): String {
        return try {
            // Uses the default locale; if formatting throws, the raw number is returned instead.
            timeFormat.format(Date(timestamp))
        } catch (e: Exception) {
            timestamp.toString()
        }
    }
    
    /**
     * 解析位置数据
     * @param data 数据字符串 "x,y,z,angle,status1,status2"
     * @return 解析后的位置数据
     */
    fun parseLocationData(data: String): Map<String, Any>? {
        val parts = data.split(",").map { it.trim() }
        // Fewer than six fields yields null and extra fields are ignored: "1.5, 2, 3, 90, 1, 0"
        // gives x 1.5 and status2 0.
        if (parts.size < 6) return null
        
        return try {
            mapOf(
                "x" to parts[0].toDouble(),
                "y" to parts[1].toDouble(),
                "z" to parts[2].toDouble(),
                "angle" to parts[3].toDouble(),
                "status1" to parts[4].toInt(),
                "status2" to parts[5].toInt()
            )
        } catch (e: Exception) {
            // Any field that fails to parse makes the whole result null.
            null
        }
    }
}
