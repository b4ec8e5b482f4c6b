/*
 * Holds the chapter rows of a question bank, each with a chapter code, a title and a question
 * count.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * Chapters of a question bank (chapter/search).
 */
public class ChapterListBean {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * A chapter.
     */
    public static class RowsDTO {
        private String chapter;
        private String title;
        /**
         * The question count arrives as text, so it must be parsed before any sum or comparison.
         */
        private String totalQuestions;

        public String getChapter() {
            return chapter;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalQuestions() {
            return totalQuestions;
        }
    }
}
