/*
 * Holds one recommended user as profile fields plus a selection flag, and the flag is the only
 * field with a setter.
 */
package com.zalnerio.uav.home.bean;

/**
 * Answer of net/http/serivce/TrainingService; its fields are those its screens read.
 */
public class RecommendListBean {
    private String userId;
    private String userName;
    private String headimgurl;
    private String remark;
    /**
     * The profile fields have no setters here, so after the object is filled they keep those
     * values; an unset followerCount reads 0.
     */
    private int followerCount;
    // true while the member is not chosen (the list starts with every member chosen)
    private boolean isSelected;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getRemark() {
        return remark;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
