/*
 * An option item with a fixed key and a changeable value.
 */
package com.zalnerio.uav.flight.bean

/**
 * desc   : 项目配置项
 */
class ProjectValue() : java.io.Serializable {
    val key = ""

    var value = ""

    /**
     * Sets only value; key stays empty.
     */
    constructor(name: String) : this() {
        value = name
    }
}
