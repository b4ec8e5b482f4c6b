/*
 * Maps one page of a student's exam history. Each row gives the date, score, type code and
 * simulation flag, and whether the exam was passed; total counts all records for paging.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * One page of a student's exam records (user/queryExamById).
 */
public class ExamRecordBean {
    private List<RowsDTO> rows;
    private int total;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One exam: type "1"/"8"/"9", isPass 1 passed.
     */
    public static class RowsDTO {
        private String createDate;
        private String score;
        private String type;
        private String isSimulation;
        /**
         * isPass is an int compared with 1, while the simulation flag and type stay strings.
         */
        private int isPass;

        public String getCreateDate() {
            return createDate;
        }

        public String getScore() {
            return score;
        }

        public String getType() {
            return type;
        }

        public String getIsSimulation() {
            return isSimulation;
        }

        public int getIsPass() {
            return isPass;
        }
    }
}
