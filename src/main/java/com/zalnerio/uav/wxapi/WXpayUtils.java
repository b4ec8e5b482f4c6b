package com.zalnerio.uav.wxapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.zalnerio.uav.MyApplocation;

/** Checks before a WeChat login or share. */
public class WXpayUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /** True when the WeChat app is installed; otherwise the user is told to install it. */
    public static boolean judgeCanGo() {
        Context context = MyApplocation.getContext();
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
