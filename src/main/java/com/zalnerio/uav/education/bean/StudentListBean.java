/*
 * Wraps the rows of a student search, each giving a student's id, display name, user name and
 * mobile number for the picker.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * Students offered by the class student picker (user/search/userList).
 */
public class StudentListBean {
    /**
     * rows is the whole result; the response carries no total count.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * A student.
     */
    public static class RowsDTO {
        private String id;
        private String name;
        private String userName;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
