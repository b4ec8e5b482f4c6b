/*
 * Holds a user's identity record, with department, type and image URLs, and turns it into JSON.
 */
package com.zalnerio.uav.home.bean

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class RealIdentity : Serializable {
    var userId = ""
    var userName = ""
    var departId = ""
    var departName = ""
    var type = ""
    var frontImgUrl = ""
    var backImgUrl = ""

    /**
     * Returns null if any put throws JSONException, so callers must handle a null result.
     * Otherwise all seven fields go in under keys equal to their property names.
     */
    fun toJson(): JSONObject? {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("departId", departId)
            jsonObject.put("departName", departName)
            jsonObject.put("type", type)
            jsonObject.put("frontImgUrl", frontImgUrl)
            jsonObject.put("backImgUrl", backImgUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }

        return jsonObject
    }
}
