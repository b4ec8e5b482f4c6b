/*
 * Collects an employer's ID card images, name, number and validity period, plus an organisation
 * licence object created empty so it is never null.
 */
package com.zalnerio.uav.flight.bean

import com.zalnerio.uav.home.bean.OrganBean

/*
*   雇主实名信息
*/
class EmployerExperienceBean {
    var idCardFront: String = ""
    var idCardBack: String = ""
    var idCardName: String = ""
    var idCardNumber: String = ""
    var docPeriodBegin: String = ""
    var docPeriodEnd: String = ""
    var orgLicenseAuth = OrganBean()// 机构营业执照
}
