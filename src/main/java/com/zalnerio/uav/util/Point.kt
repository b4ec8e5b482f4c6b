/*
 * A mutable 3D point that measures planar and spatial Euclidean distances and prints as
 * comma-separated text, which fromString parses back.
 */
package com.zalnerio.uav.util

import kotlin.math.pow
import kotlin.math.sqrt

class Point(@JvmField var x: Double, @JvmField var y: Double, @JvmField var z: Double) {
    /**
     * This overload takes a Point, so it does not override Any.equals, and it compares coordinates
     * by exact double equality.
     */
    fun equals(other: Point): Boolean {
        return x == other.x && y == other.y && z == other.z
    }

    override fun toString(): String {
        return "$x,$y,$z"
    }

    //计算二维平面距离
    fun levelDistanceTo(other: Point): Double {
        // Ignores z, so (0,0,5) to (3,4,0) gives 5.0.
        return sqrt((x - other.x).pow(2) + (y - other.y).pow(2))
    }

    //计算三维空间距离
    fun distanceTo(other: Point): Double {
        return sqrt((x - other.x).pow(2) + (y - other.y).pow(2) + (z - other.z).pow(2))
    }


    companion object {
        fun fromString(str: String): Point? {
            val pos = str.split(",")
            // "1,2" and "1,2,3,4" both give null.
            if (pos.size != 3) return null
            try {
                return Point(pos[0].toDouble(), pos[1].toDouble(), pos[2].toDouble())
            } catch (e: NumberFormatException) {
            }
            return null
        }
    }
}
