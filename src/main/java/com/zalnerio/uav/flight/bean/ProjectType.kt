/*
 * A project type with a code, a name and its own option list.
 */
package com.zalnerio.uav.flight.bean

import java.io.Serializable

/**
 * desc   : 项目类型
 */
class ProjectType : Serializable {
    val confCode = ""
    val confName = ""
    val values = ArrayList<ProjectValue>()
}
