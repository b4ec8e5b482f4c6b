/*
 * Holds three Strings, two coordinates and an id, with plain accessors; the coordinates stay
 * encoded text here and are never decoded or turned into numbers by this class.
 */
package com.zalnerio.uav.home.bean;

/**
 * The slider captcha of sms/verifyCode: the piece position (Base64) and its id.
 */
public class StrBean {
    private String randomX;
    private String randomY;
    private String uuid;

    public String getRandomX() {
        return randomX;
    }

    public void setRandomX(String randomX) {
        this.randomX = randomX;
    }

    public String getRandomY() {
        return randomY;
    }

    public void setRandomY(String randomY) {
        this.randomY = randomY;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
