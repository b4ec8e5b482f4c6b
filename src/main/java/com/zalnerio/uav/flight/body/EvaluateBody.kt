/*
 * Body for submitting a review, with three ratings, text, images and an anonymity flag.
 */
package com.zalnerio.uav.flight.body

/**
 * desc   : 评价body
 */
class EvaluateBody(
    val taskId: String,
    val rating1: Int,
    val rating2:Int,
    val rating3:Int,
    val content: String,
    val img: ArrayList<String>,
    val isAnonymous: Boolean) {
    /**
     * Always 1, since no constructor parameter sets it.
     */
    val revieweeType:Int = 1
}
