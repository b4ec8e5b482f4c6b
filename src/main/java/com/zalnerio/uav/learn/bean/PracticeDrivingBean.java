/*
 * Holds one page of training-flight records as the server returns it, filled by field name with no
 * setters, for list screens to read. rows carries only the requested page, while total counts
 * every matching record, so the two together tell whether more pages remain. Every field of a row
 * is text, even the numbers and flags, so it must be parsed or compared as a string.
 */
package com.zalnerio.uav.learn.bean;

import java.util.List;

/**
 * One page of training flights (trainingRecord lists). Times are "yyyy-MM-dd HH:mm:ss"; timeLength is
 * in seconds; score and trainingMode are "true"/"false"; examType "0" captain; taskType "0" single,
 * "1" loop, "2" mock exam.
 */
public class PracticeDrivingBean {
    private List<RowsDTO> rows;
    /**
     * An int, so a missing total reads as 0 and a non-numeric one makes the parse fail.
     */
    private int total;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsDTO {
        private String id;
        private String studentImg;
        private String fileUrl;
        private String departName;
        private String deviceCode;
        private String version;
        private String studentName;
        /**
         * Seconds as text: "125" parses to 125 seconds, which is 2 min 5 s.
         */
        private String timeLength;
        private String trainingBegin;
        private String trainingEnd;
        private String coachName;
        private String examType;
        private String taskType;
        /**
         * "true" or "false" as text, so compare it with equals rather than parsing it.
         */
        private String score;
        private String projectType;
        private String trainingMode;

        public String getId() {
            return id;
        }

        public String getStudentImg() {
            return studentImg;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getDepartName() {
            return departName;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getVersion() {
            return version;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getTimeLength() {
            return timeLength;
        }

        public String getTrainingBegin() {
            return trainingBegin;
        }

        public String getTrainingEnd() {
            return trainingEnd;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getExamType() {
            return examType;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getScore() {
            return score;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getTrainingMode() {
            return trainingMode;
        }
    }
}
