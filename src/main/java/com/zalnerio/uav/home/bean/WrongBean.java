/*
 * Holds a total count, an overall wrong count, a per-day value and a list of per-entry wrong
 * counts, all as strings, with plain accessors. The outer wrongCount and each entry's wrongCount
 * are separate fields, so no total is computed from the list here.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

public class WrongBean {

    private String totalCount;
    private String wrongCount;//总错题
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

    /**
     * Declared after its accessors; Java lets methods use a field before its textual declaration.
     */
    private String dateNoAnswer;//今日错题

    /**
     * One entry with its own title, chapter and wrong count; every field is null until set.
     */
    public static class WrongCountListDTO {

        private String wrongCount;
        private String title;
        private String chapter;

        public String getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(String wrongCount) {
            this.wrongCount = wrongCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getChapter() {
            return chapter;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }
    }
}
