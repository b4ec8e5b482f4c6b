/*
 * Wraps the text of a fastjson JSONObject as an application/json request body.
 */
package com.zalnerio.uav.net;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetWorkManagerJSON {

    public static RequestBody toRequestBody(JSONObject params) {
        return RequestBody.create(MediaType.parse("application/json"), params.toString());
    }

}
