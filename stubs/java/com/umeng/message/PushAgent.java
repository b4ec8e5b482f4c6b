// Stand-in for Umeng push's PushAgent (com.umeng.message; not served on Maven Central): device registration and tapped pushes.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * Registers the device with the push service. There is no push service here: the device token is
 * made once per install and kept, and the callback gets it on the main thread. A push reaches the app only
 * when a test calls notificationClicked (the user tapped its notification).
 */
public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengNotificationClickHandler clickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!UMConfigure.isInit()) {
                callback.onFailure("-1", "UMConfigure.init not called");
                return;
            }
            SharedPreferences sp = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
            String token = sp.getString("deviceToken", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("deviceToken", token).apply();
            }
            callback.onSuccess(token);
        });
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** The user tapped the notification of msg: the app's click handler gets it on the main thread. */
    public void notificationClicked(UMessage msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (clickHandler != null) clickHandler.launchApp(context, msg);
        });
    }
}
