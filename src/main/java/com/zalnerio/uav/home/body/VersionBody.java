/*
 * An immutable pair of Strings fixed at construction, with no getters; neither value is checked
 * here against known platforms or package types.
 */
package com.zalnerio.uav.home.body;

/**
 * Request body of the latest app version: the platform and the package type.
 */
public class VersionBody {
    private final String deviceType;
    private final String packageType;

    public VersionBody(String deviceType, String packageType) {
        this.deviceType = deviceType;
        this.packageType = packageType;
    }
}
