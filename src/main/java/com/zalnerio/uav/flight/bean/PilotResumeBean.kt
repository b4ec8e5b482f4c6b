package com.zalnerio.uav.flight.bean

/**
 * Dates are raw strings; nothing here checks that startDate precedes endDate.
 */
class PilotResumeBean {

    val id: String = ""// id

    val userId: String = ""// 用户id

    val projectParentType: String = ""// 父类型

    val projectChildrenType: String = ""// 子级类型

    val flightAchievement: String = ""// 飞行成绩

    val startDate: String = ""// 开始时间

    val endDate: String = ""// 结束时间
}
