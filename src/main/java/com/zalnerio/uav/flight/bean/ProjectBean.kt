package com.zalnerio.uav.flight.bean

import java.io.Serializable

class ProjectBean : Serializable {

    var id: String = ""// 任务id
    var salaryAmount: Int = 0// 任务金额
    var salaryUnit: String = ""// 结算周期 SettlementCycleAdapter
    var salaryType: Int = 0// 结算周期 联动
    var taskParentType: String = ""// 任务父级类型
    var taskChildrenType: String = ""// 任务子级类型
    /**
     * status is the review result, taskStatus the lifecycle; both use -1 for the negative outcome.
     */
    var status: Int = 0// 任务状态 0:待审核, 1:通过, -1:不通过
    var taskStatus: Int = 0// 任务状态 0:发布, 1:确认, -1:取消
    // 省市区
    var provinceCode: String = ""
    var cityCode: String = ""
    var areaCode: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var areaName: String = ""

    var durationDays: Int = 0// 持续时间 durationDaysUnit
    var durationDaysUnit: String = ""// 持续时间 durationDaysUnit
    var description: String = ""// 任务描述

    var applicationCount: Int = 0// 申请人数

    var startDate: String = ""// 开始时间
    var settlementCycle: String = ""// 结算方式 周结算

    var evaluateStatus: Int = 0// 评价状态 1未评价 2已评价

    /**
     * Defaults to -1, unlike the other Int fields, so an unset value differs from 0.
     */
    var experienceRequirement: Int = -1// 经验要求
    var tags = ArrayList<String>()// 所需技能
    var certCodes = ArrayList<String>()// 所需证件
    var droneTypes = ArrayList<String>()// 所需飞机
    var workEnvironmentImage = ArrayList<String>()// 图片列表
    var publishDate: String = ""// 发布时间
    var projectStartDate: String = ""// 任务开始时间
    var projectEndDate: String = ""// 任务结束时间
    var userId: String = ""// 发布人
    var userName: String = ""// 发布人昵称
    var headImgUrl: String = ""// 发布人头像

    var applyFlag = false// 申请

    // 申请列表需要的数据
    var taskId: String = ""// 任务id
    /**
     * applyStatus defaults to -1, outside the 0 to 3 apply_state codes, so unset stays
     * distinguishable.
     */
    var applyDate: String = ""// 申请时间
    // apply_state 0 待处理 1通过 2拒绝 3过期
    var applyStatus: Int = -1// 申请状态

    var taskCreateDate: String = ""// 任务创建时间
    /**
     * 1 means applied; the default -1 makes an unset value read as not applied.
     */
    var applyTaskStatus: Int = -1// 飞手是否申请任务 -1:没申请 1:已申请
}
