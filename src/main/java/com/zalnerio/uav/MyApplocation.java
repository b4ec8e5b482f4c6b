/*
 * Holds process-wide startup and state. onCreate stores this object in INSTANCE and instance,
 * keeps the application context, and calls AppConfig.pointAtServer. It then sets
 * AppConfig.LocalUrl to a storage directory path and starts NetWorkManager. The question-bank
 * database opens lazily through getDb and is reopened whenever it was closed. Push and WeChat
 * setup run from onCreate only when the consent flag is already stored. Location, the channel
 * list, project data and the pilot flags are plain holders with no synchronization.
 */
package com.zalnerio.uav;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.DatabaseHelper;
import com.zalnerio.uav.flight.bean.ProjectInitBean;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.bean.ChannelBean;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.login.SplashActivity;
import com.zalnerio.uav.net.NetWorkManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application: starts the network layer, owns the local question-bank database and holds the
 * state the screens share. Umeng and sharing start only after the user agreed to the privacy
 * policy (AccountInfo.getIsfirst()).
 */
public class MyApplocation extends Application {

    /**
     * INSTANCE and instance point to the same object once onCreate has run, and both are null
     * before that.
     */
    public static MyApplocation INSTANCE;
    public static MyApplocation instance;
    private static Context context;

    /** Project types, units and requirements of the flight-project market. */
    public static ProjectInitBean projectInitBean;
    /** Whether the user acts as a pilot (otherwise as an employer) in the project market. */
    public static boolean isPilot = true;
    public static boolean isPilotReal;
    public static boolean isEmployerReal;

    public LocationBean locationBean;
    /**
     * channelList starts empty rather than null, so readers can iterate it before setChannelList
     * is called. setChannelList stores the caller's own list, so later changes to that list show
     * through here.
     */
    private List<ChannelBean> channelList = new ArrayList<>();
    private SQLiteDatabase db;

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        instance = this;
        context = getApplicationContext();
        AppConfig.pointAtServer();
        // getExternalFilesDir returns null when external storage is unavailable, and then the
        // internal files directory is used. The trailing slash lets callers append a file name
        // directly.
        File dir = getExternalFilesDir(null);
        AppConfig.LocalUrl = (dir != null ? dir : getFilesDir()).getAbsolutePath() + "/";
        NetWorkManager.getInstance().init(this);
        // On a first launch the flag is false, so neither Umeng nor WeChat starts here.
        if (AccountInfo.getIsfirst()) {
            UMConfigure();
            fenxiang();
        }
    }

    public static MyApplocation getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    /** (Re)opens the question-bank database. */
    public static void baseHelper() {
        // getInstance with the application context returns the same helper, so this call reopens
        // its writable database rather than creating a second helper. It goes through INSTANCE, so
        // it throws NullPointerException if called before onCreate.
        INSTANCE.db = DatabaseHelper.getInstance(INSTANCE).getWritableDatabase();
    }

    public SQLiteDatabase getDb() {
        // A handle closed elsewhere, for example when DatabaseHelper replaces its instance, is
        // reopened here, so callers get an open database.
        if (db == null || !db.isOpen()) {
            baseHelper();
        }
        return db;
    }

    /**
     * Starts Umeng and registers for push; the device token goes to AppConfig.DeviceToken. A tapped push goes to
     * a running HomeActivity as an event; otherwise the tap starts the app, and HomeActivity replays the stored record.
     */
    public void UMConfigure() {
        com.umeng.commonsdk.UMConfigure.init(this, UMENG_APP_KEY, "umeng", com.umeng.commonsdk.UMConfigure.DEVICE_TYPE_PHONE, "");
        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The token is stored before the event is posted, so subscribers to
                // DeviceTokenString can already read AppConfig.DeviceToken.
                AppConfig.DeviceToken = deviceToken;
                EventBus.getDefault().post(new Event(AppConfig.DeviceTokenString));
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // On failure the error is only logged, and AppConfig.DeviceToken keeps whatever
                // value it had.
                Log.e("UMConfigure", "push register failed " + errCode + " " + errDesc);
            }
        });
        PushAgent.getInstance(this).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // When HomeActivity is alive, the message goes over EventBus and no activity is
                // started.
                if (BaseActivity.isActivityRunning(HomeActivity.class)) {
                    EventBus.getDefault().post(new Event(AppConfig.DeviceMessage, msg));
                    return;
                }
                try {
                    // Saves JSON such as {"time":<millis>,"UMessage":"<raw>"} under the subject
                    // key AppConfig.UMessage. The same raw JSON also travels to SplashActivity as
                    // an intent extra.
                    AccountInfo.setSubject(new JSONObject().put("time", System.currentTimeMillis())
                            .put("UMessage", msg.getRaw().toString()).toString(), AppConfig.UMessage);
                } catch (JSONException e) {
                    // The keys are literals, so put cannot fail in practice here; the checked
                    // exception is rethrown unchecked.
                    throw new RuntimeException(e);
                }
                Intent intent = new Intent(context, SplashActivity.class).putExtra("UMessage", msg.getRaw().toString());
                // FLAG_ACTIVITY_NEW_TASK is needed because the context handed to the click handler
                // need not be an activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /** Starts sharing: registers the app with WeChat. */
    public void fenxiang() {
        // The third argument asks the WeChat SDK to check the app signature. registerApp must
        // follow before AppConfig.WXapi is used.
        AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, true);
        AppConfig.WXapi.registerApp(AppConfig.APP_ID);
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public static ProjectInitBean getProjectInitBean() {
        return projectInitBean;
    }

    public static void setProjectInitBean(ProjectInitBean bean) {
        projectInitBean = bean;
    }

    /**
     * Returns the static flag, which is true until code elsewhere sets it.
     */
    public static boolean isPilot() {
        return isPilot;
    }
}
