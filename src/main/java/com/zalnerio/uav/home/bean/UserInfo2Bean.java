/*
 * Holds one user's public profile as plain mutable fields with getters and setters and no logic;
 * every field is a String, int or boolean, so the whole object serializes through Serializable
 * with no custom code.
 */
package com.zalnerio.uav.home.bean;

import java.io.Serializable;

/**
 * A community profile (user/userSimpleInfo). sex: 0 female, 1 male, other not told; the *AuthStatus fields are 1 when certified.
 */
public class UserInfo2Bean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure;
     * adding, removing or retyping a field changes that id, and objects serialized before such a
     * change can no longer be read back.
     */
    private String userId;
    private String userName;
    private String headimgurl;
    private String background;
    private String signature;
    /**
     * The three counts are ints, so each reads 0 when never set, and a missing count cannot be
     * told apart from a real zero.
     */
    private int followingCount;
    private int followerCount;
    private int likeCount;
    private String departId;
    private String departName;
    /**
     * The three status ints are set separately, and nothing here keeps them consistent with one
     * another; an unset one reads 0.
     */
    private int orgAuthStatus;
    private int authStatus;
    private int licenseAuthStatus;
    /**
     * An unset sex reads 0, the same value the class note gives for female, so an absent value
     * cannot be told apart from that one.
     */
    private int sex;
    private String ip;
    private String phone;
    /**
     * followed and blocked default to false and are independent flags, so nothing here stops a
     * profile from being both at once.
     */
    private boolean followed;
    private boolean blocked;
    private String inviteCode;
    /**
     * birthday is a String with no date parsing or format check here.
     */
    private String birthday;
    private String cityName;
    /**
     * cityName and cityCode are set separately, so a caller that changes one must change the other
     * to keep both describing the same city.
     */
    private String cityCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public int getOrgAuthStatus() {
        return orgAuthStatus;
    }

    public void setOrgAuthStatus(int orgAuthStatus) {
        this.orgAuthStatus = orgAuthStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getLicenseAuthStatus() {
        return licenseAuthStatus;
    }

    public void setLicenseAuthStatus(int licenseAuthStatus) {
        this.licenseAuthStatus = licenseAuthStatus;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
