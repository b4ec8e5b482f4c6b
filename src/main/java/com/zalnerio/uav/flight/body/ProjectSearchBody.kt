package com.zalnerio.uav.flight.body

/**
 *   desc: 项目条件搜索
 */
class ProjectSearchBody(
    val cityCode: String,
    val experienceRequirements: List<String>,//执行经验
    val subjectTypes: List<String>,//险种列表
    val projectTypeList: List<String>,//项目类型
    val certList: List<String>,//证照列表
    val settlementCycleList: List<String>,//结算周期
    val page: Int,
    val size: Int = 10
)
