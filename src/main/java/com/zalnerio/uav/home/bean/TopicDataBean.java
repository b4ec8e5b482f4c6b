/*
 * Holds two counts as Strings rather than numbers, so a caller that needs arithmetic must parse
 * them and handle null or non-numeric text itself.
 */
package com.zalnerio.uav.home.bean;

/**
 * Counts of a topic page.
 */
public class TopicDataBean {
    private String viewCount;
    private String commentCount;

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

}
