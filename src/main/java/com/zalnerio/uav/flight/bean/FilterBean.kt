/*
 * One selectable filter option with a display name, a key, and a checked flag that starts false.
 */
package com.zalnerio.uav.flight.bean

import java.io.Serializable

class FilterBean(name: String, key: String) : Serializable {
    var name: String = name//筛选条件名称
    var key: String = key//筛选条件key

    // 是否选中
    var isCheck: Boolean = false
}
