package com.zalnerio.uav.flight.bean

/**
 * desc   : 更新项目 bean
 */
class ProjectRefreshBean(val id: String, val status: Int)
