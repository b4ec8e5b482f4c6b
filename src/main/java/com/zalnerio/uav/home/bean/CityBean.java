/*
 * Serves as one entry of a letter-grouped list, holding either a city's name and id or a person's
 * name, user name, mobile, avatar, class, creation time and status. Each entry also has the pinyin
 * initial that serves as its group key. It can carry a list of NameBean people, each with the same
 * person fields, its own initial and an int position. sel has only a getter; nothing in this class
 * sets it, so it stays false unless a deserialiser fills it.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * A list entry grouped by the first letter of its name: a city, or a person of an organisation.
 */
public class CityBean {
    private String city_name;
    private String city_id;
    /**
     * Entries that share this initial fall into one section; e.g. every name whose pinyin starts
     * with B sits under "B".
     */
    private String pinyinInitial;
    private String name;
    private String username;
    private String mobile;
    private String headimgurl;
    private String className;
    private String createTime;
    private String status;
    /**
     * list starts null, so code that iterates it must handle an entry with no people.
     */
    private List<NameBean> list;
    /**
     * Read through isSel only; there is no setter, so selection cannot be changed through this
     * class.
     */
    private boolean sel;

    public String getCity_name() {
        return city_name;
    }

    /**
     * Setters store values unchecked, so an initial may arrive lower case, empty or longer than
     * one letter unless callers normalise it before grouping.
     */
    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getPinyinInitial() {
        return pinyinInitial;
    }

    public void setPinyinInitial(String pinyinInitial) {
        this.pinyinInitial = pinyinInitial;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NameBean> getList() {
        return list;
    }

    public void setList(List<NameBean> list) {
        this.list = list;
    }

    public boolean isSel() {
        return sel;
    }

    /**
     * Repeats the person fields of the outer class so each member of list can be shown on its own,
     * with its own initial and position.
     */
    public static class NameBean {
        private String id;
        private String name;
        private String username;
        private String mobile;
        private String headimgurl;
        private String className;
        private String createTime;
        private String status;
        private String pinyinInitial;
        /**
         * pos is a plain int that defaults to 0, so a member never given a position looks the same
         * as the first one.
         */
        private int pos;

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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPinyinInitial() {
            return pinyinInitial;
        }

        public void setPinyinInitial(String pinyinInitial) {
            this.pinyinInitial = pinyinInitial;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
