/*
 * Builds a local planar layout of circles and marker points from two geodetic input points.
 * loadData parses both points, and once both are set createMap projects them with Calculator, puts
 * the left point at the origin and derives from them a center point, two flanking circles with
 * rings 2 units inside and outside, perpendicular points, 45°-offset points, a start point and its
 * bearing. Results are kept in public mutable fields that callers read after loading; centerPoint
 * and the lateinit circles cannot be read before createMap has run. Angles are bearings: 0° along
 * +Y, growing toward +X.
 */
package com.zalnerio.uav.util

import android.util.Log
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapManager {
    private val TAG = "MapManager"

    lateinit var centerPoint: Point
    lateinit var centerCircle: Circle
    lateinit var leftCircle: Circle
    lateinit var rightCircle: Circle
    lateinit var leftInSideCircle: Circle
    lateinit var leftOutSideCircle: Circle
    lateinit var rightInSideCircle: Circle
    lateinit var rightOutSideCircle: Circle
    // 定义用于存储计算出的 X, Y, Z 坐标的点
    var leftPointXYZ: Point? = null
    var rightPointXYZ: Point? = null
    var leftUpPointXYZ: Point? = null
    var leftDownPointXYZ: Point? = null
    var rightUpPointXYZ: Point? = null
    var rightDownPointXYZ: Point? = null
    private var startOri: Double? = null // 中心点指向起始点的方位角
    private var startPoint: Point? = null // 起始点（中心点与左圆下点、右圆上点中点的中点）
    // 每个圆上相对基准点偏移 45°、135°、225°、315° 的四个点
    var leftOnePointXYZ: Point? = null
    var leftTwoPointXYZ: Point? = null
    var leftThreePointXYZ: Point? = null
    var leftFourPointXYZ: Point? = null
    var rightOnePointXYZ: Point? = null
    var rightTwoPointXYZ: Point? = null
    var rightThreePointXYZ: Point? = null
    var rightFourPointXYZ: Point? = null
    // 原始输入的经纬高（LBH）点
    private var leftPointLBH: Point? = null
    private var rightPointLBH: Point? = null
    private var baseAltitude: Double? = null
    private var centralMeridian: Int? = null
    private var basePoint: Point? = null




    /**
     * 配置地图
     *
     * @param leftPoint  左侧数据,LBH
     * @param rightPoint 右侧数据,LBH
     * @param altitude   基准高度
     */
    fun loadData(leftPoint: String, rightPoint: String, altitude: String) {
        Log.v(TAG, " loadData ")
        // Both inputs are reset first, so the map is rebuilt only when both strings parse in this
        // call; otherwise the previously computed points stay as they were.
        leftPointLBH = null
        rightPointLBH = null
        if (leftPoint.isNotEmpty()) {
            // Left is set before right, so with both present createMap is triggered from
            // pointRight.
            Point.fromString(leftPoint)?.let { pointLeft(it) }
        }
        if (rightPoint.isNotEmpty()) {
            Point.fromString(rightPoint)?.let { pointRight(it) }
        }
        if (altitude.isNotEmpty()) {
            pointAlt(altitude.toDouble())
        }
    }
    /**
     * 清除地图标定数据
     */
    fun clearData() {
        // Nulls the inputs, the origin-based points and the perpendicular points; circles,
        // centerPoint, 45° points, startPoint and startOri keep their last values.
        Log.i(TAG, "Clearing all map calibration data...")
        leftPointLBH = null
        rightPointLBH = null
        leftPointXYZ = null
        rightPointXYZ = null
        leftUpPointXYZ = null
        leftDownPointXYZ = null
        rightUpPointXYZ = null
        rightDownPointXYZ = null
        baseAltitude = null
        centralMeridian = null
        basePoint = null
    }

    private fun pointLeft(leftPoint: Point) {
        Log.v(TAG, " pointLeft " + leftPoint)
        leftPointLBH = leftPoint
        // createMap runs when the second of the two sides arrives, whichever that is.
        if (rightPointLBH != null) {
            createMap()
        }
    }

    private fun pointRight(rightPoint: Point) {
        Log.v(TAG, " pointRight " + rightPoint)
        rightPointLBH = rightPoint
        if (leftPointLBH != null) {
            createMap()
        }
    }

    private fun pointAlt(alt: Double) {
        Log.v(TAG, " pointAlt " + alt)
        baseAltitude = alt
    }

    private fun createMap() {
        if (leftPointLBH != null && rightPointLBH != null) {
            Log.v(TAG, " createMap ")
            val calculator = Calculator()

            // 根据左侧坐标计算中央子午线和基点
            centralMeridian = calculator.getCentralMeridian(leftPointLBH!!.y)
            basePoint = calculator.bl2Gaussxy(
                leftPointLBH!!.x,
                leftPointLBH!!.y,
                centralMeridian!!
            )
            // The left point is fixed at the local origin; the right point's projection is passed
            // with basePoint to fourParameterTransformation.
            leftPointXYZ = Point(0.0, 0.0, 0.0)

            val point2 =
                calculator.bl2Gaussxy(rightPointLBH!!.x, rightPointLBH!!.y, centralMeridian!!)

            rightPointXYZ =
                calculator.fourParameterTransformation(
                    point2.x,
                    point2.y,
                    basePoint!!
                )
            centerPoint = calculator.findMidPoint(leftPointXYZ!!, rightPointXYZ!!)
            val leftCenterPoint = calculator.findMidPoint(leftPointXYZ!!, centerPoint)
            val rightCenterPoint = calculator.findMidPoint(rightPointXYZ!!, centerPoint)
            // Each flanking circle passes through its input point and the center: left (0,0),
            // right (40,0) gives center (20,0), circle centers (10,0) and (30,0), radius 10 each,
            // a quarter of the span.
            val leftRadius = leftCenterPoint.distanceTo(leftPointXYZ!!)
            val rightRadius = rightCenterPoint.distanceTo(rightPointXYZ!!)
            leftCircle = Circle(leftCenterPoint, leftRadius)
            rightCircle = Circle(rightCenterPoint, rightRadius)
            centerCircle = Circle(centerPoint, 2.0)
            // Rings lie 2 units inside and outside each flanking circle; centerCircle uses the
            // same fixed 2.0 as its radius.
            leftInSideCircle = Circle(leftCenterPoint, leftCircle.radius - 2.0)
            leftOutSideCircle = Circle(leftCenterPoint, leftCircle.radius + 2.0)
            rightInSideCircle = Circle(rightCenterPoint, rightCircle.radius - 2.0)
            rightOutSideCircle = Circle(rightCenterPoint, rightCircle.radius + 2.0)
            // 圆上垂直于连线方向的两点
            val leftResult = getOther(leftPointXYZ!!, centerPoint, leftCircle)
            // Direction from the right point to the center is reversed, so its first point falls
            // on the other side: right (40,0) gives first (30,-10), while left gives first
            // (10,10).
            val rightResult = getOther(rightPointXYZ!!, centerPoint, rightCircle)
            leftUpPointXYZ = leftResult.first
            leftDownPointXYZ = leftResult.second
            rightUpPointXYZ = rightResult.first
            rightDownPointXYZ = rightResult.second
            //45°角度的点
            val leftPoints = get45DegreePoints(leftPointXYZ!!, centerPoint, leftCircle)
            leftOnePointXYZ = leftPoints.first
            leftTwoPointXYZ = leftPoints.second
            leftThreePointXYZ = leftPoints.third
            leftFourPointXYZ = leftPoints.fourth
            val rightPoints = get45DegreePoints(rightPointXYZ!!, centerPoint, rightCircle)
            rightOnePointXYZ = rightPoints.first
            rightTwoPointXYZ = rightPoints.second
            rightThreePointXYZ = rightPoints.third
            rightFourPointXYZ = rightPoints.fourth
            // Example above: leftDown (10,-10) and rightUp (30,-10) meet at (20,-10), so
            // startPoint is (20,-5) and startOri comes out 0.
            startPoint = calculator.findMidPoint(
                centerPoint,
                calculator.findMidPoint(leftDownPointXYZ!!, rightUpPointXYZ!!)
            )
            startOri = calculateBearing(centerPoint, startPoint!!)
        }
    }



    // 定义一个返回两个Point的函数
    private fun getOther(leftPoint: Point, rightPoint: Point, circle: Circle): Pair<Point, Point> {
        val x1 = leftPoint.x
        val y1 = leftPoint.y

        val x2 = rightPoint.x
        val y2 = rightPoint.y

        val radius = circle.radius
        val centerX = circle.center.x
        val centerY = circle.center.y

        // The circle center is shifted by radius along the normal (-dy, dx) of the direction from
        // leftPoint to rightPoint: (0,0) to (20,0) with radius 10 and center (10,0) gives (10,10)
        // and (10,-10).
        val dx = x2 - x1
        val dy = y2 - y1
        val distance = sqrt(dx * dx + dy * dy)

        val dxUnit = -dy / distance * radius  // 两点连线的垂线
        val dyUnit = dx / distance * radius

        val cx1 = centerX + dxUnit
        val cy1 = centerY + dyUnit

        val cx2 = centerX - dxUnit
        val cy2 = centerY - dyUnit

        val point1 = Point(cx1, cy1, 0.0)
        val point2 = Point(cx2, cy2, 0.0)

        return Pair(point1, point2)
    }



    // 四元组
    private data class Quadruple<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )

    // 根据起点相对圆心的角度，计算圆上偏移 45° 的四个点
    private fun get45DegreePoints(
        startPoint: Point,
        endPoint: Point,
        circle: Circle
    ): Quadruple<Point, Point, Point, Point> {
        // 获取圆的中心点
        val circleCenter = circle.center
        val radius = circle.radius
        val deltaX = startPoint.x - circleCenter.x
        val deltaY = startPoint.y - circleCenter.y

        /**
         * Passing deltaX first makes the angle clockwise from +Y: start (0,0), center (10,0) gives
         * atan2(-10,0) = -90°, raised to 270°, so point1 lands at 315°, near (2.93, 17.07).
         */
        var angle = Math.toDegrees(atan2(deltaX, deltaY))
        /**
         * Sums above 360° are left as they are; sin and cos in getPointAtAngle are periodic.
         */
        if (angle < 0) angle += 360
        // 计算45度的弧点
        val point1 = getPointAtAngle(circleCenter, radius, angle + 45) // 偏移 45°
        val point2 = getPointAtAngle(circleCenter, radius, angle + 135) // 偏移 135°
        val point3 = getPointAtAngle(circleCenter, radius, angle + 225) // 偏移 225°
        val point4 = getPointAtAngle(circleCenter, radius, angle + 315) // 偏移 315°
        return Quadruple(point1, point2, point3, point4)
    }

    private fun getPointAtAngle(center: Point, radius: Double, angleDegrees: Double): Point {
        val angleRadians = Math.toRadians(angleDegrees)
        // sin drives x and cos drives y, matching the clockwise-from-+Y angle produced in
        // get45DegreePoints.
        val x = center.x + radius * sin(angleRadians)  // 使用 sin 和 cos 是根据坐标系的设定
        val y = center.y + radius * cos(angleRadians)
        return Point(x, y, 0.0)
    }

    // 计算两点间的方位角
    private fun calculateBearing(startPoint: Point, endPoint: Point): Double {
        // Deltas are start minus end, giving the vector from endPoint toward startPoint: start
        // (20,0), end (20,-5) gives atan2(5,0) = 90°, and 90 - 90 = 0°.
        val deltaX = startPoint.x - endPoint.x
        val deltaY = startPoint.y - endPoint.y

        var angle = atan2(deltaY , deltaX)
        angle = 90 - angle * (180 / PI) // 转换为以 Y 轴正向为 0° 的角度
        // 90 minus a value in -180..180 lies in -90..270; adding 360 and taking the remainder maps
        // it into [0, 360).
        return (angle + 360) % 360 // 将角度调整到 0° 和 360° 之间
    }
}
