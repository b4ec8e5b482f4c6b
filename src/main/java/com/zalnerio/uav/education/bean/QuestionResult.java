/*
 * Holds one answered question: its code, the answer the user gave and an integer result. It has
 * getters, setters and a toString that prints all three fields.
 */
package com.zalnerio.uav.education.bean;

public class QuestionResult {

    private String questionCode;
    private String userAnswer;
    /**
     * Stays 0 until setResult is called, since it is a primitive int.
     */
    private int result;

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "QuestionResult{" +
                "questionCode='" + questionCode + '\'' +
                ", userAnswer='" + userAnswer + '\'' +
                ", result=" + result +
                '}';
    }
}
