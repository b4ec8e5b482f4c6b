package com.zalnerio.uav.education.bean;

/**
 * One task question as the server sends it (questionBank search/codes): questionType "1" choice,
 * "4" oral, "5" practical; difficulty a number as text. The student's answer and its result are
 * set on it once answered.
 */
public class DetailsBean {
    private String questionCode;
    private String question;
    private String questionType;
    private String answer;
    private String answerAnalysis;
    private String questionImage;
    private String difficulty;
    private String chapter;
    private String optionA;
    private String optionB;
    private String optionC;
    private String result;
    private String userAnswer;

    public String getQuestionCode() {
        return questionCode;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerAnalysis() {
        return answerAnalysis;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getChapter() {
        return chapter;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
