package com.zalnerio.uav.util

/**
 * Pairs a Point with an error text; showText defaults to false.
 */
class errorLocation(var point:  Point, var error: String, var showText: Boolean = false)
