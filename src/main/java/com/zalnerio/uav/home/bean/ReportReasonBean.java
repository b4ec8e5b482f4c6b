/*
 * Holds a pair of Strings with plain getters and setters; both are null until set, and nothing
 * here ties the two together.
 */
package com.zalnerio.uav.home.bean;

/**
 * A report reason: key is sent as reasonType, value is shown.
 */
public class ReportReasonBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
