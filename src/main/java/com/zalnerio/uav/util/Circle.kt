/*
 * Plane circle; toString prints "center;radius".
 */
package com.zalnerio.uav.util

class Circle(@JvmField var center: Point, @JvmField var radius: Double) {
    override fun toString(): String {
        return "$center;$radius"
    }
}
