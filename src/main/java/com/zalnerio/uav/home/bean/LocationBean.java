/*
 * Holds the city name, city code and geohash of the current position, all as text.
 */
package com.zalnerio.uav.home.bean;

/**
 * The city of the current position.
 */
public class LocationBean {
    private String city;
    private String citycode;
    /**
     * Kept as the string received; nothing in this class encodes or decodes it.
     */
    private String geohash;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getGeohash() {
        return geohash;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }
}
