/*
 * Maps one page of class results: the rows shown now and the total number of matching classes, so
 * a list can tell whether more pages remain. Each row summarises one class with its teacher,
 * counts, date range and state flag.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * One page of classes (trainClass/search): rows and the total count for paging.
 */
public class ClassBean {
    private List<RowsDTO> rows;
    /**
     * total counts every matching class, not just this page; with 10 rows a page, a total of 25
     * means three pages, the last holding 5.
     */
    private int total;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A class row; enableFlag "1" in progress, "2" not started, "3" finished.
     */
    public static class RowsDTO {
        private String id;
        private String name;
        private String teacherName;
        /**
         * Student and task counts, dates and the state flag are all strings, so numbers must be
         * parsed and the flag compared as text.
         */
        private String studentNum;
        private String taskNum;
        private String startDate;
        private String endDate;
        private String enableFlag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEnableFlag() {
            return enableFlag;
        }
    }
}
