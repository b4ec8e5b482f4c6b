/*
 * Holds a stored file's key and hash with its width and height as ints; an unset width or height
 * reads 0, so 0 means no size was given.
 */
package com.zalnerio.uav.home.bean;

/**
 * A file uploaded to Qiniu: its key, and the hash of the upload answer.
 */
public class UploadImgBean {
    private String key;
    private String hash;
    private int width;
    private int height;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
