/*
 * Holds a wrong-answer summary: overall totals kept as strings and a list of per-chapter entries,
 * each naming a chapter, its title and that chapter's wrong count. Only plain getters and setters
 * appear, so any parsing of the counts happens in callers.
 */
package com.zalnerio.uav.learn.bean;

import java.util.List;

public class WrongBean {
    /**
     * Counts are Strings, not ints, so a caller must parse them and deal with null or non-numeric
     * text itself.
     */
    private String totalCount;
    private String wrongCount;
    private String dateNoAnswer;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<WrongCountListDTO> wrongCountList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(String wrongCount) {
        this.wrongCount = wrongCount;
    }

    public List<WrongCountListDTO> getWrongCountList() {
        return wrongCountList;
    }

    public void setWrongCountList(List<WrongCountListDTO> wrongCountList) {
        this.wrongCountList = wrongCountList;
    }

    public String getDateNoAnswer() {
        return dateNoAnswer;
    }

    public void setDateNoAnswer(String dateNoAnswer) {
        this.dateNoAnswer = dateNoAnswer;
    }

    public static class WrongCountListDTO {
        private String chapter;
        private String title;
        private String wrongCount;

        public String getChapter() {
            return chapter;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(String wrongCount) {
            this.wrongCount = wrongCount;
        }
    }
}
