/*
 * Exposes one page of favourite questions through getters only; there are no setters, so its
 * values come solely from the parsed answer.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * Answer of net/Request; its fields are those its screens read. One page of favourite questions:
 * type "1" choice / "4" oral, difficulty a number as text, title the chapter's title.
 */
public class FavourBean {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String questionCode;
        private String type;
        private String question;
        private String createDate;
        private String title;
        /**
         * A number kept as text, so ordering or comparing by difficulty needs parsing first, and
         * Integer.parseInt throws on non-numeric text.
         */
        private String difficulty;
        /**
         * Defaults to false; nothing in this class changes it.
         */
        private boolean isSel;

        public String getQuestionCode() {
            return questionCode;
        }

        public String getType() {
            return type;
        }

        public String getQuestion() {
            return question;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getTitle() {
            return title;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public boolean isSel() {
            return isSel;
        }
    }
}
