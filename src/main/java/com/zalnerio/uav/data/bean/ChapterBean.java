/*
 * Holds one chapter row and the user's progress in it, with every value, counts included, kept as
 * a String.
 */
package com.zalnerio.uav.data.bean;

/**
 * Chapters of the local bank (t_chapter) with the user's progress.
 */
public class ChapterBean {

    /**
     * One chapter: its question count and how many of them the user answered.
     */
    public static class DataBean {
        private String id;
        private String title;
        /**
         * totalQuestions and answerNum are strings. Showing progress such as 3 of 20 needs
         * Integer.parseInt on each, and a null or empty value would make that throw.
         */
        private String totalQuestions;
        private String chapter;
        private String answerNum;
        /**
         * iconUrl stays null when no icon was set; nothing here supplies a default.
         */
        private String iconUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalQuestions() {
            return totalQuestions;
        }

        public void setTotalQuestions(String totalQuestions) {
            this.totalQuestions = totalQuestions;
        }

        public String getChapter() {
            return chapter;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public String getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(String answerNum) {
            this.answerNum = answerNum;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
