/*
 * Converts WGS84 latitude and longitude to Gauss-Krüger plane coordinates and offers small
 * plane-geometry helpers. A caller first gets the 6-degree zone meridian from getCentralMeridian
 * and passes it to bl2Gaussxy. That method builds the series terms from the shared ellipsoid
 * constants and uses getX for the meridian arc. fourParameterTransformation can then move the
 * result relative to a base point and swap its axes. formatDouble, findMidPoint and
 * pointDistanceCircle work on the resulting plane values.
 */
package com.zalnerio.uav.util

import java.util.Locale

class Calculator {

    private var rotationInDegrees = 0.0
    private var scale = 0.0

    /**
     * WGS84 semi-major axis, in metres.
     */
    private val earthA = 6378137.0

    // 地球扁心率(地球椭球率)
    private val earthAlpha = 1.0 / 298.2572235630
    /**
     * First eccentricity squared, (a² − b²) / a², where the semi-minor axis is b = a(1 − f).
     */
    private val eSquare = (earthA * earthA - (earthA - earthA * earthAlpha) * (earthA - earthAlpha * earthA)) / (earthA * earthA)

    /**
     * 代入WGS84纬度、经度与中央经线，得到高斯投影坐标
     */
    fun bl2Gaussxy(w: Double, j: Double, m: Int): Point {
        //角度化弧度
        var rad = w * (Math.PI / 180) //弧度制

        // Nd is the prime-vertical radius of curvature, a / sqrt(1 − e² sin²B), and scales the x
        // and y series terms below.
        var Nd = earthA / Math.sqrt(1 - eSquare * Math.sin(rad) * Math.sin(rad)) + 0
        var N = Nd * Math.sqrt(1 - eSquare * Math.sin(rad) * Math.sin(rad))

        //纬度修正
        var g = N - earthA
        g = rad + eSquare * Math.sin(rad) * Math.cos(rad) * (1 - eSquare * Math.sin(rad) * Math.cos(rad)) * g / (earthA * (1 - eSquare))

        //经差(弧度) * cos(B)
        var A = (j * (Math.PI / 180) - m * (Math.PI / 180)) * Math.cos(g)
        // t = tan B, used in powers 2, 4 and 5 by the series coefficients.
        var t = Math.tan(g)

        // E2 = e2 / (1 - e2) * cos(B)2
        var e2 = eSquare / (1 - eSquare) * Math.cos(g) * Math.cos(g)

        //子午线弧长
        var X = getX(g, eSquare, N)

        // N * t * A2
        var ntA2 = Nd * t * A * A

        // ntA2 * A2
        var ntA4 = ntA2 * A * A

        var ntA7 = ntA4 * A * A * A

        // (61-58*t2 + t*t*t*t + 270e2 - 330*t2*e2)
        var egt = (61 - 58 * t * t + t * t * t * t + 270 * e2 - 330 * t * t * e2)

        //x
        X = X + ntA2 / 2 + (5 - t * t + 9 * e2 + 4 * e2 * e2) * ntA4 / 24 + egt * ntA7 / 720 +
                ntA7 * A * A * (1385 - 3111 * t * t + 543 * t * t * t * t - t * t * t * t * t) / 40320

        //N * A
        var nA = Nd * A

        //N * A3
        var nA3 = nA * A * A

        // (5 - 18t2 + t*t*t*t + 14e2 - 58Et2)
        var gt2 = 5 - 18 * t * t + t * t * t * t + 14 * e2 - 58 * t * t * e2

        // y
        var Y = 500000 + nA + (1 - t * t + e2) * nA3 / 6 + nA3 * A * A * gt2 / 120 +
                A * A * A * A * A * A * A * (61 - 479 * t * t + 179 * t * t * t * t - t * t * t * t * t) / 5040
        // X is the northing from the equator (meridian arc plus series). Y is the easting, offset
        // by a 500000 m false easting so that points west of the central meridian stay positive.
        // Height is always 0.
        return Point(X, Y, 0.0)
    }

    /**
     * Meridian arc length from the equator to radLat, in the units of a, as a series in powers of
     * eSquare up to the sin 8B term.
     */
    fun getX(radLat: Double, eSquare: Double, a: Double): Double {
        // 求子午线弧长
        val e1 = 3.0 / 4 * eSquare
        return (1 - eSquare) * a * (
                (1 + e1 + 45.0 / 64 * eSquare * eSquare + 175.0 / 256 * eSquare * eSquare * eSquare + 11025.0 / 16384 * eSquare * eSquare * eSquare * eSquare) * radLat +
                (e1 + 15.0 / 16 * eSquare * eSquare + 525.0 / 512 * eSquare * eSquare * eSquare + 2205.0 / 2048 * eSquare * eSquare * eSquare * eSquare) * -0.5 * Math.sin(2 * radLat) +
                (15.0 / 64 * eSquare * eSquare + 105.0 / 256 * eSquare * eSquare * eSquare + 2205.0 / 4096 * eSquare * eSquare * eSquare * eSquare) * 0.25 * Math.sin(4 * radLat) +
                (35.0 / 512 * eSquare * eSquare * eSquare + 315.0 / 2048 * eSquare * eSquare * eSquare * eSquare) * -(1 / 6.0) * Math.sin(6 * radLat) +
                315.0 / 16384 / 8 * eSquare * eSquare * eSquare * eSquare * Math.sin(8 * radLat))
    }

    /**
     * 四参数模型计算
     */
    fun fourParameterTransformation(x: Double, y: Double, baseXYZ: Point): Point {
        //矫正到0点
        val dx = x - baseXYZ.x
        // Only a translation is applied, with no rotation or scale, and the result holds dy first.
        // For example, (10, 20) with base (4, 5) gives Point(15, 6).
        val dy = y - baseXYZ.y

        //交换x、y
        return Point(dy, dx, 0.0)
    }

    fun formatDouble(value: Double): Double {
        // 使用%.3f格式化，保留3位小数
        var format = String.format(Locale.ROOT, "%.3f", value)

        // 检查是否包含科学计数法标记
        if (format.contains('E')) {
            // 分割数字和指数部分
            val parts = format.split("E")
            // The exponent's first character is read as its sign. For example, "1.500E-3" gives
            // number 1.5, sign −1 and expValue 3, so the result is 0.0015 and the reformatted
            // value is 0.002.
            val number = parts[0].toDouble()
            val exponent = parts[1]
            // 确定指数的符号和值
            val sign = if (exponent[0] == '-') -1 else 1
            val expValue = exponent.substring(1).toInt()

            // 指数不为0时计算数值，然后重新格式化
            val result = if (expValue != 0) number * Math.pow(10.0, (sign * expValue).toDouble()) else number
            return String.format(Locale.ROOT, "%.3f", result).toDouble()
        }
        // 如果没有科学计数法，直接返回格式化后的数值
        return format.toDouble()
    }

    /**
     * The midpoint's z is always 0, whatever the inputs' z.
     */
    fun findMidPoint(a: Point, b: Point): Point {
        // 计算x、y坐标的中点
        return Point((a.x + b.x) / 2.0, (a.y + b.y) / 2.0, 0.0)
    }

    // 计算点到圆的距离
    fun pointDistanceCircle(point: Point, circle: Circle): Double {
        val distance = Math.sqrt(
            Math.pow((point.x - circle.center.x), 2.0) + Math.pow(
                (point.y - circle.center.y),
                2.0
            )
        )
        // The absolute gap to the circle line, so points inside and outside both give a positive
        // value. For example, center (0, 0), radius 5 and point (3, 4) give 0.
        return Math.abs(distance - circle.radius)
    }

    // 返回中央经线
    fun getCentralMeridian(longitude: Double): Int {
        // 调整经度到0-360范围内
        val adjustedLon = (longitude + 360) % 360

        // 根据调整后的经度计算中央经线
        val k = (adjustedLon / 6.0).toInt()
        // For example, 116.4 gives 19 × 6 + 3 = 117. For −75, it is shifted to 285, so 47 × 6 + 3
        // = 285. Results lie in the 0–360 range.
        return k * 6 + 3
    }
}
