package com.zalnerio.uav.flight.bean

class PilotDetailDataBean {

    var userId: String = ""
    var description: String = ""// 描述
    var headimgurl: String = ""// 用户头像
    var userName: String = ""// 用户昵称
    var sex: String = ""
    var experience: String = ""
    var background: String = ""// 背景图片
    /**
     * This scale adds 4 unverified and 5 unhandled to the three codes PilotBean lists.
     */
    var pilotRealNameVerified: Int = 0// 实名状态 1 通过 2 待审核 3未通过 4未认证5未处理
    var caacCertVerified: Int = 0// caac认证状态 1 通过 2 待审核 3未通过 4未认证5未处理
    // 项目经历
    val userProjectExperiences = ArrayList<PilotResumeBean>()
}
