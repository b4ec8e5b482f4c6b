/*
 * Holds one license record as string fields that default to empty, and turns them into a
 * JSONObject whose keys match the property names.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class LicenseBean : Serializable {
    var username = ""
    var licenseNmber = ""
    var issueDate = ""
    var updateDate = ""
    var expireDate = ""
    var licenseType = ""
    var licenseCopy1 = ""
    var licenseCopy2 = ""

    /**
     * Puts all eight fields under keys equal to their property names. If a put throws
     * JSONException, the stack trace is printed and the object built so far is still returned,
     * never null.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("username", username)
            jsonObject.put("licenseNmber", licenseNmber)
            jsonObject.put("issueDate", issueDate)
            jsonObject.put("updateDate", updateDate)
            jsonObject.put("expireDate", expireDate)
            jsonObject.put("licenseType", licenseType)
            jsonObject.put("licenseCopy1", licenseCopy1)
            jsonObject.put("licenseCopy2", licenseCopy2)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }


}
