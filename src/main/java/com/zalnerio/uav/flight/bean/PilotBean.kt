package com.zalnerio.uav.flight.bean

import java.io.Serializable

class PilotBean : Serializable {

    val id: String = ""
    val pilotUserId = ""
    val userName: String = ""// 昵称
    val userPhone: String = ""// 电话
    val headImgUrl: String = ""// 头像
    val provinceCode: String = ""// 省数据
    val cityCode: String = ""// 地区数据
    val cityName = ""
    val areaCode = ""// 地区码
    val userRealName: String = ""// 用户名称

    /**
     * Codes are 1 agreed, -1 refused, 0 pending, so the default 0 reads as pending.
     */
    var status: Int = 0// 申请任务 state 1.同意 -1不同意 0:待处理
    val tags = ArrayList<String>()// 技能标签
    val taskId: String = ""// 任务id
    var applyDate: String = ""// 申请时间
    var handleDate = ""
    /**
     * Shares codes with caacCert: 1 passed, 2 pending, 3 rejected; default 0 is unlisted.
     */
    var realNameStatus = 0// 实名状态 is_real_name_verified 1 通过 2 待审核 3未通过
        private set
    var caacCert: Int = 0// caac认证状态 caac_cert 1 通过 2 待审核 3未通过
        private set
    val description: String = ""// 个人介绍
    val experience: String = ""
    //项目经历
    val experiences = ArrayList<String>()
}
