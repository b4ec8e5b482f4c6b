/*
 * Holds a yes/no answer and its message text, both settable; status reads false and message null
 * until they are set.
 */
package com.zalnerio.uav.home.bean;

/**
 * Whether the phone number may be changed now, with the reason.
 */
public class ReplaceBean {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
