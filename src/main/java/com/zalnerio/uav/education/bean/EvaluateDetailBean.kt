/*
 * Holds one evaluation record: identifiers, reviewer name and head image URL, text content, three
 * integer ratings, an anonymity flag stored as a String, dates, task types and image strings, each
 * defaulting to empty or zero.
 */
package com.zalnerio.uav.education.bean

class EvaluateDetailBean {

    val id: String = ""
    val taskId: String = ""
    val reviewerId: String = ""
    val revieweeType: Int = 0
    val reviewerName: String = ""
    val reviewerHeadImgUrl: String = ""
    val content: String = ""
    val rating1: Int = 0
    val rating2: Int = 0
    val rating3: Int = 0
    val isAnonymous: String = ""
    val createDate: String = ""
    val taskParentType: String = ""
    val taskChildrenType: String = ""
    val img: ArrayList<String> = arrayListOf()

}
