/*
 * Holds one media item with its address, width, height and type.
 */
package com.zalnerio.uav.home.bean;

import java.io.Serializable;

/**
 * One picture (or video, type 1) of a note, review or project: its address and size. An empty url
 * marks the "add" slot of the picture lists.
 */
public class NoteImgBean implements Serializable {
    /**
     * Defaults to "" rather than null, so a new instance is the add slot until setUrl is called.
     */
    private String url = "";
    private int width;
    private int height;
    /**
     * Defaults to 0, so a new item is not marked as a video until it is set to 1.
     */
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
