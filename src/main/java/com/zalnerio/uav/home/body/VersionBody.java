package com.zalnerio.uav.home.body;

/**
 * Body of versionSoftware/latest: which app and package to look up.
 */
public class VersionBody {
    private String appType;
    private String packageType;

    public VersionBody(String appType, String packageType) {
        this.appType = appType;
        this.packageType = packageType;
    }
}
