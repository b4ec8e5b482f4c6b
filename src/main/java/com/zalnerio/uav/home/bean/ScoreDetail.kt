/*
 * Holds one points change record: integer codes and amount, plus user, balance after, description,
 * related id and date.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

class ScoreDetail : Serializable {
    var activeCode: Int = 0
    var amount: Int = 0
    var changeType: Int = 0
    var pointsType: Int = 0
    var userId: String = ""
    var balanceAfter: String = ""
    var activeDesc: String = ""
    var relatedId: String = ""
    var createDate: String = ""
}
