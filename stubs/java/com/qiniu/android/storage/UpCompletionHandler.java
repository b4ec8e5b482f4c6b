// Stand-in for Qiniu's UpCompletionHandler (com.qiniu.android; not served on Maven Central).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
