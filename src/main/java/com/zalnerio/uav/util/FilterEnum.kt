/*
 * Filter categories pairing a display title with a numeric type, 1 to 5 here, which defaults to 0.
 */
package com.zalnerio.uav.util

enum class FilterEnum(val title:String,val type :Int=0) {
    ProjectType("项目类型",type = 1),
    RequiredCertificate("证书要求",type = 2),
    RequiredExperience("经验要求",type = 3),
    PaymentMethod("结算方式",type = 4),
    ProjectState("个人或机构",type = 5),
}
