// Stand-in for Umeng push's UmengNotificationClickHandler (com.umeng.message; not served on Maven Central): what the app does when the user taps a push.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** The app's handler for a tapped push notification; PushAgent calls it on the main thread. */
public abstract class UmengNotificationClickHandler {
    /** The tapped message opens the app. */
    public abstract void launchApp(Context context, UMessage msg);
}
