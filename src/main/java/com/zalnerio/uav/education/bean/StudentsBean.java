/*
 * Holds one student's profile and training summary: name, phone, class, status, avatar, counts of
 * training sessions, exams and passes, best score and total training time.
 */
package com.zalnerio.uav.education.bean;

/**
 * One student's details (user/queryById); status "Y" learning, "D" finished, "N" disabled; trainTime in seconds.
 */
public class StudentsBean {
    private String realName;
    private String mobile;
    private String className;
    private String classId;
    private String status;
    private String headimgurl;
    private String trainCount;
    private String examCount;
    private String passCount;
    private String bestScore;
    /**
     * trainTime is the only numeric field, the counts and best score being text; e.g. 3725 seconds
     * is 1 h 2 min 5 s.
     */
    private int trainTime;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getClassName() {
        return className;
    }

    public String getClassId() {
        return classId;
    }

    public String getStatus() {
        return status;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getTrainCount() {
        return trainCount;
    }

    public String getExamCount() {
        return examCount;
    }

    public String getPassCount() {
        return passCount;
    }

    public String getBestScore() {
        return bestScore;
    }

    public int getTrainTime() {
        return trainTime;
    }
}
