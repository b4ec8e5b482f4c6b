package com.zalnerio.uav.flight.body

/*
*   获取执行者下单列表
* */
class PilotStatusBody(val taskId:String, val status:Int, val page:Int, val size:Int=10)
