/*
 * Holds a found span as a name, start and end ints, and a check flag; the constructor sets all
 * four, and every field stays mutable.
 */
package com.zalnerio.uav.home.bean;

/**
 * A #topic or @user found in a text: its text and where it starts and ends; check marks a picked one.
 */
public class TopicBean {
    private String name;
    /**
     * Nothing here checks that start ≤ end or that both fall within the text, so a caller that
     * slices the text must keep 0 ≤ start ≤ end ≤ length.
     */
    private int start;
    private int end;
    private boolean check;

    public TopicBean(String name, int start, int end, boolean check) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
