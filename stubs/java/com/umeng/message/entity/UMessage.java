// Stand-in for Umeng push's UMessage (com.umeng.message; not served on Maven Central): a push message parsed from its JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    /** body.ticker of the message. */
    public String ticker;
    /** body.builder_id: the notification style the sender chose. */
    public int builder_id;
    private final JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            ticker = body.optString("ticker", null);
            builder_id = body.optInt("builder_id");
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
