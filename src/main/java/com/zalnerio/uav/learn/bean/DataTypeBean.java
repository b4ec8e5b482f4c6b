/*
 * Holds five read-only Strings with getters and no setters; voltage stays text, so a reading such
 * as 3700 must be parsed before any arithmetic, and validEndTime is not parsed either.
 */
package com.zalnerio.uav.learn.bean;

/**
 * A device of the organisation (deviceInfo/search); onlineStatus ONLINE/OFFLINE, voltage in mV.
 */
public class DataTypeBean {
    private String name;
    private String voltage;
    private String masterStatus;
    private String onlineStatus;
    private String validEndTime;

    public String getName() {
        return name;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getMasterStatus() {
        return masterStatus;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getValidEndTime() {
        return validEndTime;
    }
}
