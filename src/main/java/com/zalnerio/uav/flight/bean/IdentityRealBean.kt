/*
 * Three certification status codes, all starting at 0, which outside code can read but only the
 * class itself can set.
 */
package com.zalnerio.uav.flight.bean

class IdentityRealBean {

    var personalCertStatus: Int = 0
        private set
    var pilotRealNameStatus: Int = 0// 飞手实名
        private set
    var enterpriseCertStatus: Int = 0// 企业认证
        private set

}
