/*
 * Describes how far a class has got with one task: the class size, how many students joined and
 * how many finished. A per-student row adds answered, unanswered and total question counts with
 * the student's avatar, drone type and licence type.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * Progress of one task in a class (task/summary): counts and one entry per student.
 */
public class CompleteBean {
    /**
     * The three totals arrive as text and need parsing before use; e.g. studentNum "30", joinNum
     * "20" and finishNum "12" mean 12 of 30 done and 8 joined but unfinished.
     */
    private String studentNum;
    private String joinNum;
    private String finishNum;
    private List<FinishVosDTO> finishVos;

    public String getStudentNum() {
        return studentNum;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public List<FinishVosDTO> getFinishVos() {
        return finishVos;
    }

    /**
     * One student's progress; droneType MULTI/FIXED/VTOL/HELI, licenseType VLOS/BEYOND_VLOS/INSTRUCTOR.
     */
    public static class FinishVosDTO {
        private String userId;
        private String userName;
        private String headImageUrl;
        /**
         * Unlike the class totals, these counts are ints and default to 0 when never set.
         */
        private int answerNum;
        private int questionNum;
        private int noAnswerNum;
        private String droneType;
        private String licenseType;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public int getNoAnswerNum() {
            return noAnswerNum;
        }

        public String getDroneType() {
            return droneType;
        }

        public String getLicenseType() {
            return licenseType;
        }
    }
}
