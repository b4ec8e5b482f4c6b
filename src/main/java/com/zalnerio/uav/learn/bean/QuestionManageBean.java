/*
 * One question bank of the bank list, filled from JSON by field name and only read; its counts
 * stay text.
 */
package com.zalnerio.uav.learn.bean;

/**
 * A question bank (questionBank/bankList); type 0 official, else private.
 */
public class QuestionManageBean {
    private String id;
    private String bankName;
    private String chapterCount;
    private String totalQuestions;
    /**
     * An int, so a bank whose JSON lacks type reads as 0 and counts as official.
     */
    private int type;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public int getType() {
        return type;
    }
}
