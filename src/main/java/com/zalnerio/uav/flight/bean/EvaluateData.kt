/*
 * Paged evaluation results: the matching rows plus an overall count.
 */
package com.zalnerio.uav.flight.bean

import com.zalnerio.uav.education.bean.EvaluateDetailBean

class EvaluateData {

    // 总数
    var total: Int = 0
        /**
         * Code outside the class can read the total but cannot set it.
         */
        private set
    // 列表
    val rows = ArrayList<EvaluateDetailBean>()
}
