/*
 * Parses a line-based flight record text into a FlightInfo summary and a list of timestamped
 * events. Lines starting with '#' carry a keyword before the first comma. Header keywords fill
 * this parser's fields, event keywords append FlightEvent entries, and other keywords are ignored.
 * parseFile and parseFileAsync read the whole file and pass its text to parseContent, which resets
 * all state first, so one instance holds only the latest parse. The query methods then filter the
 * events kept from that parse.
 */
package com.zalnerio.uav.util

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 飞行记录解析工具类
 */
class FlightParser {

    /**
     * Filled by parseEventLine and sorted by relativeMs at the end of parseContent.
     */
    private val events = mutableListOf<FlightEvent>()
    /**
     * Stays 0 until a StartTime line is read, and 0 means event lines get no absolute time.
     */
    private var startTime: Long = 0
    private var studentName: String = ""
    private var coachName: String = ""
    private var deviceSn: String = ""
    private var version: String = ""
    private var map: String = ""
    private var mapCoordinates: FlightMapCoordinates? = null

    /**
     * 异步解析文件，避免阻塞主线程
     */
    suspend fun parseFileAsync(filePath: String): FlightInfo = withContext(Dispatchers.IO) {
        val file = File(filePath)
        // A missing or zero-length file yields a default FlightInfo without reading anything.
        if (!file.exists() || file.length() == 0L) {
            return@withContext FlightInfo()
        }

        return@withContext parseContent(file.readText())
    }

    /**
     * 解析文件 - 同步版本
     */
    fun parseFile(filePath: String): FlightInfo {
        val file = File(filePath)
        if (!file.exists() || file.length() == 0L) {
            return FlightInfo()
        }

        return parseContent(file.readText())
    }

    /**
     * 解析文件内容 - 使用字符串分割方式
     */
    fun parseContent(content: String): FlightInfo {
        // 清空之前的数据
        clear()

        // 按行分割并处理
        content.trim().split("\n", "\r\n").forEach { line ->
            val trimmedLine = line.trim()
            // Trimming each line also strips the '\r' left when CRLF text is split on "\n" first.
            parseLine(trimmedLine)
        }

        // 确保事件按时间排序
        if (events.size > 1) {
            events.sortBy { it.relativeMs }
        }

        val totalDuration = if (events.isNotEmpty()) events.last().relativeMs else 0L

        return FlightInfo(
            startTime = startTime,
            studentName = studentName,
            coachName = coachName,
            deviceSn = deviceSn,
            version = version,
            durationMs = totalDuration,
            eventCount = events.size,
            mapCoordinates = mapCoordinates
        )
    }

    private fun parseLine(line: String) {
        if (!line.startsWith("#")) return

        val content = line.substring(1)
        val firstCommaIndex = content.indexOf(",")
        // Rejects lines with no comma and lines whose keyword is empty, such as "#,x".
        if (firstCommaIndex <= 0) return

        val keyword = content.substring(0, firstCommaIndex).trim()
        val dataContent = content.substring(firstCommaIndex + 1).trim()

        when (keyword) {
            // 事件记录行
            "FlightData", "Info", "Location", "Error",
            "ProjectStart", "ProjectEnd" -> {
                // For example, "#FlightData,1500,abc" passes "1500,abc" here.
                parseEventLine(keyword, dataContent)
            }
            // 高度和考试记录行不作为事件处理
            "Height", "Exam" -> {}
            // 信息记录行
            "Student" -> {
                // 处理 "姓名,id" 或简单 "姓名" 格式
                val parts = dataContent.split(",", limit = 3)
                // Only the first field is kept: "Wang,12" gives the name "Wang".
                if (parts.isNotEmpty()) {
                    studentName = parts[0].trim()
                }
                Log.d("FlightParser", "解析Student: $studentName")
            }
            "Coach" -> {
                // 处理 "姓名,id" 或简单 "姓名" 格式
                val parts = dataContent.split(",", limit = 3)
                if (parts.isNotEmpty()) {
                    coachName = parts[0].trim()
                }
                Log.d("FlightParser", "解析Coach: $coachName")
            }
            "Sn" -> deviceSn = dataContent.trim()
            "versionName" -> version = dataContent.trim()
            "Map" -> {
                mapCoordinates = parseMapData(dataContent)
            }
            // 记录开始时间
            "StartTime" -> {
                // A non-numeric value resets the start time to 0 rather than keeping an earlier
                // value.
                startTime = dataContent.trim().toLongOrNull() ?: 0
            }
        }
    }

    private fun parseEventLine(type: String, content: String) {
        val commaIndex = content.indexOf(",")
        if (commaIndex <= 0) return

        val relativeMsStr = content.substring(0, commaIndex).trim()
        val payload = content.substring(commaIndex + 1).trim()
        // Lines whose time field is not a whole number are dropped.
        val relativeMs = relativeMsStr.toLongOrNull() ?: return

        // This uses the start time known when the line is read. With StartTime 1000 and relativeMs
        // 1500, absoluteTime is 2500. An event that comes before the StartTime line keeps 0.
        val timestamp = if (startTime > 0) startTime + relativeMs else 0L

        events.add(
            FlightEvent(
                type = type,
                relativeMs = relativeMs,
                data = payload,
                absoluteTime = timestamp
            )
        )

        // 每100个事件打印一次日志
        if (events.size % 100 == 0) {
            Log.d("FlightParser", "已解析 ${events.size} 个事件，最新时间: ${relativeMs}ms")
        }
    }

    private fun parseMapData(content: String): FlightMapCoordinates {
        Log.d("TAG", "开始解析Map数据: $content")
        val parts = content.split(",").map { it.trim() }
        // Fewer than 7 comma-separated values give all-zero coordinates. Any values beyond the
        // seventh are ignored.
        if (parts.size < 7) {
            Log.e("TAG", "Map数据格式错误，期望7个值，实际只有${parts.size}个: $content")
            return FlightMapCoordinates(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        }

        try {
            // Each value that cannot be parsed as a number becomes 0.0 on its own, so one bad
            // field does not discard the others.
            val coordinates = FlightMapCoordinates(
                x1 = parts[0].toDoubleOrNull() ?: 0.0,
                y1 = parts[1].toDoubleOrNull() ?: 0.0,
                z1 = parts[2].toDoubleOrNull() ?: 0.0,
                x2 = parts[3].toDoubleOrNull() ?: 0.0,
                y2 = parts[4].toDoubleOrNull() ?: 0.0,
                z2 = parts[5].toDoubleOrNull() ?: 0.0,
                height = parts[6].toDoubleOrNull() ?: 0.0
            )
            Log.d("TAG", "Map解析成功: $coordinates")
            return coordinates
        } catch (e: Exception) {
            Log.e("TAG", "Map数据解析失败: ${e.message}", e)
            return FlightMapCoordinates(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        }
    }

    /**
     * 获取所有事件
     */
    fun getAllEvents(): List<FlightEvent> {
        // Returns the internal list itself, so its contents change when the next parse clears and
        // refills it.
        return events
    }

    /**
     * 获取指定类型的事件
     */
    fun getEventsByType(type: String): List<FlightEvent> {
        return events.filter { it.type == type }
    }

    /**
     * 获取指定时间范围内的事件
     */
    fun getEventsInRange(startMs: Long, endMs: Long): List<FlightEvent> {
        // Both ends are inclusive. If startMs is greater than endMs, the result is empty.
        return events.filter { it.relativeMs in startMs..endMs }
    }

    /**
     * 清空数据
     */
    fun clear() {
        // Resets every field so that values from a previous file cannot carry into the next parse.
        events.clear()
        startTime = 0
        studentName = ""
        coachName = ""
        deviceSn = ""
        version = ""
        map = ""
        mapCoordinates = null
    }
}
