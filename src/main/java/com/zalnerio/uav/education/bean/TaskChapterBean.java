package com.zalnerio.uav.education.bean;

/**
 * A chapter of a student's task with its question count and answered counts.
 */
public class TaskChapterBean {
    private String chapter;
    private String title;
    private String icon;
    private int count;
    private int wrongCount;
    private int correctCount;

    public String getChapter() {
        return chapter;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }
}
