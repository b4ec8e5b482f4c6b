package com.zalnerio.uav.flight.body

/**
 * desc   : 评价list
 */
class EvaluateListBody(val revieweeId: String, val page: Int, val size: Int = 10)
