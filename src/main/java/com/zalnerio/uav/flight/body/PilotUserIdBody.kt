package com.zalnerio.uav.flight.body

/*
*   按id获取申请         -- 企业端
* */
class PilotUserIdBody(val pilotUserId: String)
