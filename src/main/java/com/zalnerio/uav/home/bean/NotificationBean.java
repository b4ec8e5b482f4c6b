/*
 * Holds eight notification counts, each as a String with a getter and setter. Each field is
 * declared just below its own accessors.
 */
package com.zalnerio.uav.home.bean;

public class NotificationBean {

    public String getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(String verifyCount) {
        this.verifyCount = verifyCount;
    }

    /**
     * The counts are Strings, not numbers, so callers must parse them and handle null or
     * non-numeric text.
     */
    private String verifyCount;

    public String getEventCount() {
        return eventCount;
    }

    public void setEventCount(String eventCount) {
        this.eventCount = eventCount;
    }

    private String eventCount;

    public String getIllegalCount() {
        return illegalCount;
    }

    public void setIllegalCount(String illegalCount) {
        this.illegalCount = illegalCount;
    }

    private String illegalCount;

    public String getCount() {
        return count;
    }


    public void setCount(String count) {
        this.count = count;
    }

    private String count;

    public String getSystemCount() {
        return systemCount;
    }

    public void setSystemCount(String systemCount) {
        this.systemCount = systemCount;
    }

    private String systemCount;

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    private String followCount;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    private String commentCount;

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    private String likeCount;
}
