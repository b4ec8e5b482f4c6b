/*
 * Holds the option lists offered when setting up a project, each starting empty; project types
 * carry their own nested options, while every other field is a flat ProjectValue list.
 */
package com.zalnerio.uav.flight.bean

import java.io.Serializable

/**
 * desc   : 初始化项目接口bean
 */
class ProjectInitBean : Serializable {
    val projectDurationUnit = ArrayList<ProjectValue>() //项目周期单位
    val droneModel = ArrayList<ProjectValue>() //机型
    val projectType = ArrayList<ProjectType>() //项目类型
    val settlementCycle = ArrayList<ProjectValue>() //结算周期
    val certRequirement = ArrayList<ProjectValue>() //证照要求
    val salaryUnit = ArrayList<ProjectValue>() //薪资单位
    val experience = ArrayList<ProjectValue>() //执行经验
}
