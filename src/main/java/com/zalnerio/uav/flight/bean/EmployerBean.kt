package com.zalnerio.uav.flight.bean

class EmployerBean {

    /**
     * Both statuses share one scale: 1 passed, 2 pending, 3 rejected, 4 unverified, 5 unhandled;
     * default 0 is unlisted.
     */
    var businessLicense: Int = 0// 营业执照 1 通过 2 待审核 3未通过 4未认证,   5未处理
    var employerRealNameVerified: Int = 0// 雇佣方实名认证状态 1 通过 2 待审核 3未通过 4未认证,   5未处理
    var subjectType: Int = 0// 雇主主体类型 1 个人, 2企业, int
    var userId: String = ""
    var headimgurl: String = ""// 头像地址, String
    var userName: String = ""// 昵称, String
    var sex: String = ""// 性别
    var background: String = ""// 背景, String
    var signature: String = ""// 签名, String
    var ip: String = ""// 最后登录的ip, String
}
