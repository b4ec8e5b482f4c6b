/*
 * Wraps every answer: a caller checks code before reading data. The type T comes from the service
 * method's declared return type, which the converter uses to parse data.
 */
package com.zalnerio.uav.net;

import com.google.gson.Gson;

/**
 * The server's answer envelope: code "00" for success ("01"/"02" otherwise), a message, and the
 * data of the call.
 */
public class BaseBean<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** data as JSON text. */
    public String getDataString() {
        // Uses a fresh Gson on each call; null data gives the text "null".
        return new Gson().toJson(data);
    }
}
