/*
 * Holds four summary counters, all kept as strings, together with a list of RecordsDTO entries.
 * The counters and the list are set independently, so nothing here ties answerCount or examCount
 * to the size of records. Accessors only store and return references, and every reference field
 * starts null.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

public class ScoreBean {

    /**
     * Counts are strings, so callers must parse them before doing arithmetic, and a null or
     * non-numeric value will make that parse fail.
     */
    private String answerCount;
    private String successCount;
    private String maxScore;
    private String examCount;
    /**
     * Null until setRecords is called, so to a reader an absent list and an empty list are
     * different states.
     */
    private List<RecordsDTO> records;

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
    }

    /**
     * One record; score is the only int field, so it defaults to 0 while every other field
     * defaults to null, and wrongNum stays a string unlike score.
     */
    public static class RecordsDTO {

        private String id;
        private String userId;
        private String course;
        private int score;
        private String elapsed;
        private String createDate;
        private String wrongNum;
        private String result;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getElapsed() {
            return elapsed;
        }

        public void setElapsed(String elapsed) {
            this.elapsed = elapsed;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getWrongNum() {
            return wrongNum;
        }

        public void setWrongNum(String wrongNum) {
            this.wrongNum = wrongNum;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
