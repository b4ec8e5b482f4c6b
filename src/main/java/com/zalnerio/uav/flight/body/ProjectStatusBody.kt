package com.zalnerio.uav.flight.body

/**
 *   desc: 项目状态搜索
 */
class ProjectStatusBody(
    val status: Int,
    val page: Int,
    val applyStatus:Int = -1,
    val size: Int = 10
)
