/*
 * Keeps only the id of an uploaded picture, which is null until set.
 */
package com.zalnerio.uav.home.bean;

/**
 * An uploaded picture.
 */
public class ImgBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
