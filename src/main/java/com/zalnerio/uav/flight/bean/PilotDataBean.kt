/*
 * Paged pilot results: rows and total count, with a private setter on the total.
 */
package com.zalnerio.uav.flight.bean

class PilotDataBean {

    // 总数
    var total: Int = 0
        private set
    // 列表
    val rows = java.util.ArrayList<PilotBean>()
}
