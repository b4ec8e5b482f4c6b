/*
 * Gives one chapter of a task with its title, icon and totals: count questions, of which
 * correctCount were answered right and wrongCount wrong.
 */
package com.zalnerio.uav.education.bean;

/**
 * One chapter of a class task (eduExam task/detail): its question count and the student's right and wrong answers in it.
 */
public class TaskChapterBean {
    private String chapter;
    private String title;
    private String icon;
    /**
     * Unanswered questions are count minus both others, e.g. 20 − 12 − 3 = 5.
     */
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
