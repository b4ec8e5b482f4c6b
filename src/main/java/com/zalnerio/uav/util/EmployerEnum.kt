/*
 * Two employer-related categories, each with a display title.
 */
package com.zalnerio.uav.util

enum class EmployerEnum(val title: String) {
    Project("雇主项目"),
    FlyerEvaluate("飞手评价"),
}
