/*
 * Groups the filter options under one FilterEnum category; isSingle defaults to false, which means
 * several options may be selected.
 */
package com.zalnerio.uav.flight.bean

import com.zalnerio.uav.util.FilterEnum
import java.io.Serializable

class FilterTypeBean(
    val enum: FilterEnum,
    val list: MutableList<FilterBean>,
    val isSingle: Boolean = false//是否单选，默认多选
) : Serializable
