/*
 * A read-only place entry with getters only, so its name, address, distance and tag come solely
 * from the parsed answer.
 */
package com.zalnerio.uav.home.bean;

/**
 * A place near the current position: its name, address and distance in metres.
 */
public class LocationSelectBean {
    private String name;
    private String address;
    /**
     * A double, so fractional metres are kept.
     */
    private double distance;
    private String tag;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public String getTag() {
        return tag;
    }
}
