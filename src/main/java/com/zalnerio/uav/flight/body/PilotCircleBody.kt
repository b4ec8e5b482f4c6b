package com.zalnerio.uav.flight.body

/**
 * desc   : 飞手圈条件搜索
 */
class PilotCircleBody(val cityCode: String,val certCodes: List<String>, val experiences: List<String>, val page:Int, val size: Int= 10)
