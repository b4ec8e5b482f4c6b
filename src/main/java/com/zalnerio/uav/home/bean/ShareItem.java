/*
 * Describes one share target: a ShareEnum, an int resource, an activity name, a package name and
 * an app name. All are set by the constructor and can be changed later through setters.
 */
package com.zalnerio.uav.home.bean;

import com.zalnerio.uav.util.ShareEnum;

public class ShareItem {
    private ShareEnum shareEnum;
    private int res ;
    private String activity ;
    private String pack ;

    private String appName ;

    /**
     * The last three parameters are all Strings, in the order activity, pack, appName. Swapping
     * them still compiles, so callers must keep this order.
     */
    public ShareItem(ShareEnum shareEnum,int res , String activity,String pack,String appName) {
        this.shareEnum = shareEnum;
        this.res = res;
        this.activity = activity;
        this.pack = pack;
        this.appName = appName;
    }

    public ShareEnum getShareEnum() {
        return shareEnum;
    }

    public void setShareEnum(ShareEnum shareEnum) {
        this.shareEnum = shareEnum;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
