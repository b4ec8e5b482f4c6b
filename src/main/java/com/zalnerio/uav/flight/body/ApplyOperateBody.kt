package com.zalnerio.uav.flight.body

/*
*   desc: 申请操作
*/
class ApplyOperateBody(val id: String, val status:Int = 0)
