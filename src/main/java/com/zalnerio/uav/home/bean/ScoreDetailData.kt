/*
 * Pairs a total count with one list of ScoreDetail rows.
 */
package com.zalnerio.uav.home.bean

class ScoreDetailData {
    var total: Int = 0
    var rows: ArrayList<ScoreDetail> = ArrayList()
}
