/*
 * Mutable data holder for a user's point totals, with empty-string, zero or -1 defaults.
 */
package com.zalnerio.uav.home.bean

/**
 * @describe 用户积分bean
 */
class UserPoint {
    var id: String = ""
    var userId: String = ""
    var pointType: Int = -1
    var totalEarned: Int = 0
    var totalConsumed: Int = 0
    var balance: Int = 0
    var createDate: String = ""
    var updateDate: String = ""
}
