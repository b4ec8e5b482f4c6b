/*
 * Holds an organization record as string fields and builds a JSONObject from some of them.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class OrganBean : Serializable {
    var id = ""
    var name = ""
    var legalPerson = ""
    var licenseAddress = ""
    var licenseNumber = ""
    var licenseCopy = ""
    var licensePeriodBegin = ""
    var licensePeriodEnd = ""
    val orgType = ""
    val orgFrom = ""
    var idDocName = ""

    /**
     * Writes only seven keys: name, legalPerson, licenseNumber, licenseCopy, the two license
     * period dates and licenseAddress. The id, orgType, orgFrom and idDocName fields are not
     * included. On JSONException the stack trace is printed and the partly filled object is
     * returned.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("name", name)
            jsonObject.put("legalPerson", legalPerson)
            jsonObject.put("licenseNumber", licenseNumber)
            jsonObject.put("licenseCopy", licenseCopy)
            jsonObject.put("licensePeriodBegin", licensePeriodBegin)
            jsonObject.put("licensePeriodEnd", licensePeriodEnd)
            jsonObject.put("licenseAddress", licenseAddress)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }
}
