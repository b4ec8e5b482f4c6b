package com.zalnerio.uav.flight.body

/*
*   按id操作项目（项目、任务或评价id）
*/
class ProjectOperateBody(val id: String)
