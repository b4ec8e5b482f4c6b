/*
 * Holds what an ID card upload returns: name, number, file id, issue and expiry dates, each empty
 * until set.
 */
package com.zalnerio.uav.flight.bean

/*
*   身份证识别结果（正面/反面上传）
*/
class CarIdBean {
    var name: String = ""// 姓名
    var idCardNumber: String = ""// 身份证号
    var idCardFront: String = ""// 上传文件id
    var issuanceDate: String = ""// 签发日期
    var expirationDate: String = ""// 失效日期
}
