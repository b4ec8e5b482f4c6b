/*
 * Parses the whole asset in one pass into a province list with Gson.
 */
package com.zalnerio.uav.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnerio.uav.flight.bean.ProvinceBean

/** Reads the province/city/district tree shipped as an asset JSON array. */
object JsonDataUtil {

    /** The provinces of the asset, or null when it cannot be read. */
    @JvmStatic
    fun getArea(context: Context, fileName: String): List<ProvinceBean>? {
        return try {
            val json = context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
            // The anonymous TypeToken keeps the element type, so the list holds ProvinceBean
            // objects rather than maps.
            Gson().fromJson<List<ProvinceBean>>(json, object : TypeToken<List<ProvinceBean>>() {}.type)
        } catch (e: Exception) {
            // Missing assets and malformed JSON both end here and give null.
            e.printStackTrace()
            null
        }
    }
}
