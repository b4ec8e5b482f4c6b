/*
 * Pairs a total count with one list of MyComment rows.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

class MyCommentData : Serializable {
    var total = 0
    var rows: ArrayList<MyComment> = ArrayList()
}
