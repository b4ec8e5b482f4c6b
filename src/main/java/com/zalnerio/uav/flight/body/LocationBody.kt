package com.zalnerio.uav.flight.body

/*
*   按经纬度获取城市
*/
class LocationBody(val lat: String, val lng: String)
