package com.zalnerio.uav.flight.body

/**
 *   desc: 雇主项目列表
 */
class EmployerProjectBody(val userId:String,val page:Int,val size: Int = 10)
