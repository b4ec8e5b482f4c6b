/*
 * Wraps a FunctionEnum value with flags for icon display and check state; every constructor
 * requires the enum.
 */
package com.zalnerio.uav.home.bean

import com.zalnerio.uav.util.FunctionEnum

class FunctionBean {
    var showIcon: Boolean = false
    var isCheck: Boolean = false
    var enum: FunctionEnum

    constructor(enum: FunctionEnum) {
        this.enum = enum
    }

    /**
     * Without this constructor, showIcon keeps its default of false.
     */
    constructor(enum: FunctionEnum, showIcon: Boolean) {
        this.enum = enum
        this.showIcon = showIcon
    }
}
