/*
 * Carries a response read field by field: a status code, a message, a success flag and the
 * student's results, each QuestionResult mapped by its question code.
 */
package com.zalnerio.uav.education.bean;

import java.util.Map;

/**
 * The student's answers in one task chapter, keyed by question code; this answer has no BaseBean envelope.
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
