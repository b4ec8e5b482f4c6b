/*
 * Holds one page of rows plus a total count; setRows and getRows pass the list by reference, so a
 * change made through the list a caller holds reaches this object.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * Join applications to review (uaa invite/verify/search), one page.
 */
public class ReviewBean {
    /**
     * total is independent of rows: nothing keeps it equal to rows.size(), so a page may hold 10
     * rows while total reads 57.
     */
    private int total;
    /**
     * rows stays null until set, so a caller must check it before iterating.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One row of a page; every field here, the ids and createDate included, is a plain String with
     * no parsing or format check.
     */
    public static class RowsDTO {
        private String id;
        private String userName;
        private String headimgurl;
        private String phone;
        private String type;
        private String classId;
        private String className;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

    }

}
