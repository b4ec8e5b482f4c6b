package com.zalnerio.uav.education.bean;

import com.google.gson.JsonElement;

/**
 * The whole answer of questionBank/search/codes (not wrapped in BaseBean); data is an object keyed by
 * question code, handed on as JSON text.
 */
public class ApiResponse {
    private String code;
    private String message;
    private JsonElement data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDataString() {
        return data == null ? null : data.toString();
    }
}
