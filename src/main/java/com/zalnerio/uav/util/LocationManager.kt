/*
 * Turns successive position fixes and orientation readings into speeds. It produces a horizontal
 * speed averaged over recent samples, an unaveraged vertical speed, a 3D speed rounded to two
 * decimals, and a rounded angular speed. Each calculate method compares against its own stored
 * previous sample and timestamp.
 */
package com.zalnerio.uav.util

import android.content.Context
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class LocationManager {
    lateinit var mContext: Context  // 声明 Context 变量
    var rtkXYZ: Point? = null  // 存储 RTK 位置

    // 上一个点的坐标与时间
    private var lastX = 0.0
    private var lastY = 0.0
    private var lastH = 0.0
    private var lastLocationTime: Long = 0

    // 当前的水平速度与垂直速度
    private var currentSpeed = 0.0
    private var currentVSpeed = 0.0
    var speedGps = 0.0

    // 方向与角速度
    var orientation = 0.0
    private var previousOrientation = 0.0
    private var previousOrientationTime: Long = 0
    private var angularSpeed = 0.0
    var speedOri = 0.0

    // 平均速度相关
    private val speedHistory = mutableListOf<Double>()  // 用于存储最近的速度
    private val maxHistorySize = 5

    // 计算速度
    fun calculateAndUpdateSpeed(currentX: Double, currentY: Double, currentH: Double) {
        val current = System.currentTimeMillis()  // 获取当前时间
        // A zero timestamp means no earlier fix, so the first call only stores the point and
        // leaves the speeds unchanged.
        if (lastLocationTime == 0L) {
            lastX = currentX
            lastY = currentY
            lastH = currentH
            lastLocationTime = current
            return
        }

        // 计算时间差（秒）
        val deltaT = (current - lastLocationTime) / 1000.0
        // Calls under 1 ms apart return without replacing the stored point, so the next call
        // measures over the longer interval.
        if (deltaT < 0.001) {  // 避免极小时间差
            return
        }

        // 计算水平速度
        val deltaX = currentX - lastX
        val deltaY = currentY - lastY
        val deltaH = currentH - lastH
        val horizontalSpeed = sqrt(deltaX.pow(2.0) + deltaY.pow(2.0)) / deltaT

        // 计算 3D 速度
        val speed3D = sqrt(deltaX.pow(2.0) + deltaY.pow(2.0) + deltaH.pow(2.0)) / deltaT

        // 更新历史速度并计算平均速度
        speedHistory.add(horizontalSpeed)
        // Keeps at most five samples; with speeds 1 to 5 stored, adding 6 drops the 1 and the
        // average becomes 4.
        if (speedHistory.size > maxHistorySize) {
            speedHistory.removeAt(0)
        }
        currentSpeed = speedHistory.average()
        currentVSpeed = deltaH / deltaT  // 垂直速度（未平均）

        // 更新上一个点的信息
        lastX = currentX
        lastY = currentY
        lastH = currentH
        lastLocationTime = current
        speedGps = String.format(Locale.US, "%.2f", speed3D).toDouble()
    }

    // 计算角速度
    fun calculateAngularSpeed(currentOrientation: Double, currentTime: Long) {
        if (previousOrientationTime == 0L) {
            previousOrientation = currentOrientation
            previousOrientationTime = currentTime
            angularSpeed = 0.0
            return
        }

        val deltaTime = (currentTime - previousOrientationTime) / 1000.0  // 转换为秒
        if (deltaTime < 0.001) return  // 避免极小时间差

        // Wraps the difference into [-180, 180]; going from 350 to 10 gives -340, which becomes
        // +20.
        var angleDifference = currentOrientation - previousOrientation
        if (angleDifference > 180) {
            angleDifference -= 360
        } else if (angleDifference < -180) {
            angleDifference += 360
        }

        // Degrees per second; +20 over 0.5 s gives 40.0.
        speedOri = String.format(Locale.US, "%.2f", angleDifference / deltaTime).toDouble()
        previousOrientation = currentOrientation
        previousOrientationTime = currentTime
    }
}
