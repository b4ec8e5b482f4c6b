package com.zalnerio.uav.home.bean;

/**
 * A file uploaded to Qiniu: its key, and the hash of the upload answer.
 */
public class UploadImgBean {
    private String key;
    private String hash;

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
}
