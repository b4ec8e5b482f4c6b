package com.zalnerio.uav.util

/** One GPS fix for SimpleLocationKalmanFilter: degrees, metres and the time in milliseconds. */
data class Location(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val timestamp: Long
)
