/*
 * Holds a point with its error text and a display flag, false by default.
 */
package com.zalnerio.uav.util

class errorLocation(@JvmField var point:  Point, @JvmField var error: String, @JvmField var showText: Boolean = false)
