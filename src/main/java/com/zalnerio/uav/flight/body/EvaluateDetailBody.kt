package com.zalnerio.uav.flight.body

/**
 * desc   : 评价详情请求body
 */
class EvaluateDetailBody(val taskId: String)
