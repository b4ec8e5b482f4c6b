/*
 * Holds one person of a follower or followee list: id, display name, avatar address, the
 * mutual-follow flag, delflag and the creation time as text.
 */
package com.zalnerio.uav.home.bean;

/**
 * A follower or followee; isMutual "1" when both follow each other.
 */
public class FollowFansBean {
    private String id;
    private String name;
    private String headimgurl;
    /**
     * Text, not boolean; testing "1".equals(isMutual) also handles a null value without throwing.
     */
    private String isMutual;
    /**
     * An int here, unlike CommentBean, where delflag is text.
     */
    private int delflag;
    private String createDate;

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

    public String getIsMutual() {
        return isMutual;
    }

    public void setIsMutual(String isMutual) {
        this.isMutual = isMutual;
    }

    public int getDelflag() {
        return delflag;
    }

    public void setDelflag(int delflag) {
        this.delflag = delflag;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

}
