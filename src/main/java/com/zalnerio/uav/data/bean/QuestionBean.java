/*
 * Holds one question and the user's attempt at it. The stored part is the question text, three
 * options, the answer, the analysis and the skill fields. The attempt part is userAnswer, result
 * and drawId. Every value is a String with no default, so any field not set stays null, and
 * comparing the chosen option with answer is left to callers. myQuestionType and myPos carry list
 * state and match no column of t_question.
 */
package com.zalnerio.uav.data.bean;

/**
 * A question of the local bank (t_question), with the user's answer while it is being answered.
 */
public class QuestionBean {

    /**
     * One question. myQuestionType is the practice mode it is answered in, myPos its position in the list.
     */
    public static class DataBean {
        private String question;
        private String chapter;
        /**
         * There are only three options, A to C, matching option_a to option_c in t_question, and
         * no field exists for a fourth choice.
         */
        private String optionA;
        private String optionB;
        private String optionC;
        private String answerAnalysis;
        /**
         * answer is the correct option as stored in t_question, while the user's choice goes to
         * userAnswer, so both can be shown side by side after answering.
         */
        private String answer;
        private String difficulty;
        /**
         * questionType comes from the question row and is separate from myQuestionType, which is
         * set for the practice session.
         */
        private String questionType;
        private String questionCode;
        private String questionImage;
        private String skillType;
        private String skillContent;
        /**
         * userAnswer, result and drawId mirror the user_answer, result and draw_id columns of the
         * answer tables. They stay null for a question not yet answered.
         */
        private String userAnswer;
        private String result;
        private String drawId;
        private String myQuestionType;
        /**
         * myPos is a String, so a caller must parse it before using it as a list index; for
         * example, "4" becomes 4.
         */
        private String myPos;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getChapter() {
            return chapter;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public String getOptionA() {
            return optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getAnswerAnalysis() {
            return answerAnalysis;
        }

        public void setAnswerAnalysis(String answerAnalysis) {
            this.answerAnalysis = answerAnalysis;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public String getQuestionImage() {
            return questionImage;
        }

        public void setQuestionImage(String questionImage) {
            this.questionImage = questionImage;
        }

        public String getSkillType() {
            return skillType;
        }

        public void setSkillType(String skillType) {
            this.skillType = skillType;
        }

        public String getSkillContent() {
            return skillContent;
        }

        public void setSkillContent(String skillContent) {
            this.skillContent = skillContent;
        }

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

        public String getDrawId() {
            return drawId;
        }

        public void setDrawId(String drawId) {
            this.drawId = drawId;
        }

        public String getMyQuestionType() {
            return myQuestionType;
        }

        public void setMyQuestionType(String myQuestionType) {
            this.myQuestionType = myQuestionType;
        }

        public String getMyPos() {
            return myPos;
        }

        public void setMyPos(String myPos) {
            this.myPos = myPos;
        }
    }
}
