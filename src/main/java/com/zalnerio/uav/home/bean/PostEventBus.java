/*
 * Carries one note's id and two signed counter changes through plain getters and setters, with no
 * checks on any value.
 */
package com.zalnerio.uav.home.bean;

/**
 * Tells every note list that a note was liked (like +1/-1) or collected (collect +1/-1).
 */
public class PostEventBus {
    private String id;
    private int like;
    /**
     * Both ints start at 0, so an event that sets only like still carries a collect of 0.
     */
    private int collect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

}
