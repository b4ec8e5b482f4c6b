// Stand-in for Umeng push's UPushRegisterCallback (com.umeng.message.api; not served on Maven Central).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
