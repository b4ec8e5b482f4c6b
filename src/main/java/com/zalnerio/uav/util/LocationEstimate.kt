package com.zalnerio.uav.util

/** The filtered position SimpleLocationKalmanFilter gives back, with the filter's covariance. */
class LocationEstimate(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val covariance: Array<DoubleArray>
)
