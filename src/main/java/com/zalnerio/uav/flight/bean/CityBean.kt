package com.zalnerio.uav.flight.bean

/**
 * Read-only fields; children starts as an empty district list rather than null.
 */
class CityBean {
    // 市ID
    val id: String = ""
    // 父ID
    val parentId: String = ""
    // 市码
    val areaCode: String = ""
    // 市名称
    val areaName: String = ""
    // 区县列表
    val children = ArrayList<AreaBean>()
}
