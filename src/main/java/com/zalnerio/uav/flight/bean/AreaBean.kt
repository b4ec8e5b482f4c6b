package com.zalnerio.uav.flight.bean

/**
 * All fields are read-only and start as empty strings rather than null.
 */
class AreaBean {
    // 区县ID
    val id: String = ""
    // 父ID
    val parentId: String = ""
    // 区县码
    val areaCode: String = ""
    // 区县名称
    val areaName: String = ""
}
