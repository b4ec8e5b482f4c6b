/*
 * Stores eighteen independent string fields, each with a plain get/set pair, and does no work of
 * its own. Every value, including ones such as seconds and score that look numeric, is kept as a
 * String, so parsing and range checks are left to the code that fills or reads the bean. No field
 * has a default, so each getter returns null until its setter has run, and nothing here checks
 * that related fields such as mapId and mapFileName are filled together.
 */
package com.zalnerio.uav.home.bean;

public class TrainBean {
    /**
     * Setters accept any string, including null or empty, without validation.
     */
    private String carNumber;
    private String coachId;
    private String mapId;
    private String studentId;
    private String judgeType;
    private String examSubject;
    private String deviceCode;
    private String mapFileName;
    private String procedure;//方案
    private String time;//时间
    private String scoreCode;
    private String examItem;//考核项目
    private String point;
    private String reason;
    private String lc;
    private String score;
    /**
     * Kept apart from itemSeconds; the two are stored and returned independently, and neither is
     * derived from the other.
     */
    private String seconds;//训练时长(s)
    private String itemSeconds;

    /**
     * The itemSeconds accessors come first although the field is declared last; member order has
     * no effect on behavior.
     */
    public String getItemSeconds() {
        return itemSeconds;
    }

    public void setItemSeconds(String itemSeconds) {
        this.itemSeconds = itemSeconds;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(String judgeType) {
        this.judgeType = judgeType;
    }

    public String getExamSubject() {
        return examSubject;
    }

    public void setExamSubject(String examSubject) {
        this.examSubject = examSubject;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getMapFileName() {
        return mapFileName;
    }

    public void setMapFileName(String mapFileName) {
        this.mapFileName = mapFileName;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScoreCode() {
        return scoreCode;
    }

    public void setScoreCode(String scoreCode) {
        this.scoreCode = scoreCode;
    }

    public String getExamItem() {
        return examItem;
    }

    public void setExamItem(String examItem) {
        this.examItem = examItem;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    /**
     * Returns the raw string; converting it to a number is left to the caller.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
