/*
 * Holds one student's outcome on a task: display name, avatar and time of last answer, the
 * answered, unanswered, total and right question counts, and a text status.
 */
package com.zalnerio.uav.education.bean;

/**
 * One student's result of a task: answered, unanswered and right counts, and its status ("0" not
 * started, "1" done, "2" in progress).
 */
public class CompleteBeanDetailsBean {
    private String userName;
    private String lastAnswerTime;
    private String headImageUrl;
    private int answerNum;
    private int noAnswerNum;
    private int questionNum;
    private int rightNum;
    /**
     * The status is a string, so it is compared with "0", "1" and "2" as text, not as a number.
     */
    private String finishStatus;

    public String getUserName() {
        return userName;
    }

    public String getLastAnswerTime() {
        return lastAnswerTime;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public int getNoAnswerNum() {
        return noAnswerNum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public String getFinishStatus() {
        return finishStatus;
    }
}
