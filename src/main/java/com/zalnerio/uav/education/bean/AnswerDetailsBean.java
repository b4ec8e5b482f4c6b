package com.zalnerio.uav.education.bean;

import java.util.Map;

/**
 * The whole answer of task/answer/info (not wrapped in BaseBean): the student's earlier answers keyed by question code.
 */
public class AnswerDetailsBean {
    private String code;
    private String message;
    private boolean successful;
    private Map<String, QuestionResult> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Map<String, QuestionResult> getData() {
        return data;
    }
}
