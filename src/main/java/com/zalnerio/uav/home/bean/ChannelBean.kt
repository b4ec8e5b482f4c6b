/*
 * Holds a named, checkable channel entry; the constructor sets only its name.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

class ChannelBean : Serializable {
    val id = ""
    val seq = -1
    var name = ""
    var isCheck = false

    constructor(name: String) {
        this.name = name
    }
}
