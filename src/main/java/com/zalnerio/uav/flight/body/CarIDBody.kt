package com.zalnerio.uav.flight.body

/*
*   雇主身份证实名提交
*/
class CarIDBody(
    val name: String, val idCardNumber: String, val issuanceDate: String,
    val expirationDate: String, val invalidDate: String, val idCardFront: String, val idCardBack: String
)
