/*
 * Plain holder of nine String fields, each with a getter and setter. No checks are made, so any
 * field stays null until set, and setters accept null or empty values.
 */
package com.zalnerio.uav.education.bean;

public class RcodejoinDetailsBean {
    /**
     * Fields are package-private, so code in the bean package can read or write them without the
     * accessors.
     */
    String expireTime;
    String inviter;
    String review;
    /**
     * Ids are kept as Strings, so comparisons must use equals rather than ==.
     */
    String classId;
    String type;
    String className;
    String departId;
    String inviterName;
    String inviterOrg;

    /**
     * Time values are returned as raw strings, with no parsing or formatting here.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public String getInviterOrg() {
        return inviterOrg;
    }

    public void setInviterOrg(String inviterOrg) {
        this.inviterOrg = inviterOrg;
    }
}
