/*
 * Holds an update flag and two counts; the boolean's getter is named getNeedUpdate, not
 * isNeedUpdate, and the fields read false and 0 until set.
 */
package com.zalnerio.uav.home.bean;

/**
 * Whether the local question bank needs an update, and how many questions.
 */
public class UpdataData {
    private boolean needUpdate;
    private int questionNum;
    private int updateNum;

    public boolean getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(int updateNum) {
        this.updateNum = updateNum;
    }
}
