/*
 * Holds one person of a member list; only name, type and pinyinInitial have setters, so these are
 * the only fields a caller can change after the object is filled.
 */
package com.zalnerio.uav.home.bean;

/**
 * A coach or student of the organisation; type 0 marks a letter header row of the grouped list, 1 a person; userStatus "D" finished, "N" disabled.
 */
public class StudentBean {
    private String id;
    private String name;
    private String username;
    private String fullName;
    private String headimgurl;
    private String createTime;
    private String mobile;
    private String className;
    private String userStatus;
    /**
     * An int, so an entry that was never given a type reads 0; code that treats 0 in a special way
     * must set the type of every other entry.
     */
    private int type;
    /**
     * A free String with no length or case check here, so grouping entries by it depends on
     * callers storing it in one consistent form.
     */
    private String pinyinInitial;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getClassName() {
        return className;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPinyinInitial() {
        return pinyinInitial;
    }

    public void setPinyinInitial(String pinyinInitial) {
        this.pinyinInitial = pinyinInitial;
    }
}
