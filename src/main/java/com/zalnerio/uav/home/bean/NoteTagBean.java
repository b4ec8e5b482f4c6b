/*
 * Holds one tagged topic or user. The three constructors fill nothing, just the name, or the id
 * and name, leaving the other fields null or 0.
 */
package com.zalnerio.uav.home.bean;

import java.io.Serializable;

/**
 * A topic (#name) or a user (@name) tagged in a note or comment.
 */
public class NoteTagBean implements Serializable {
    private String id;
    private String name;
    private String headimgurl;
    /**
     * An int here, unlike CommentBean's text delflag; tagsJson never sends it.
     */
    private int delflag;

    public NoteTagBean() {
    }

    /**
     * Builds a name-only tag with a null id, so PostDetailBean.tagsJson sends no id key for it,
     * because org.json drops null values.
     */
    public NoteTagBean(String name) {
        this.name = name;
    }

    public NoteTagBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getDelflag() {
        return delflag;
    }

    public void setDelflag(int delflag) {
        this.delflag = delflag;
    }

}
