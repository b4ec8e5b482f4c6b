/*
 * Keeps the status code and message as text but leaves data as a raw Gson JsonElement, so whoever
 * reads it parses the object keyed by question code.
 */
package com.zalnerio.uav.education.bean;

import com.google.gson.JsonElement;

/**
 * Questions by code (questionBank search/codes); this answer has no BaseBean envelope, and data is an object keyed by question code.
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

    /** The data object as JSON text, for the caller to pick a question out of. */
    public String getDataString() {
        // Null data gives null; otherwise the element's toString yields its JSON text.
        return data == null ? null : data.toString();
    }
}
