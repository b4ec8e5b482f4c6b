/*
 * Holds one stored answer: the user's choice and its result, both kept as text.
 */
package com.zalnerio.uav.data.bean;

/**
 * The user's stored answers (t_answer_record, t_question_draw_detail).
 */
public class AnswerRecordBean {

    /**
     * One stored answer and its result ("1" right).
     */
    public static class DataBean {
        /**
         * Both fields stay null until set, and the getters return whatever was stored, including
         * null.
         */
        private String userAnswer;
        private String result;

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
