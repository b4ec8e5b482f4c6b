/*
 * An event with a type string and up to three string slots, msg1 to msg3, or a UMessage. Which
 * slots are set depends on the constructor used.
 */
package com.zalnerio.uav.home.bean;

import com.umeng.message.entity.UMessage;

public class OldEvent {


    /**
     * The string slots default to "", so getMsg1 to getMsg3 are non-null unless a constructor is
     * handed null.
     */
    String msg1 = "";
    String id;
    String eventType;
    String message = "";
    String msg2 = "";
    String msg3 = "";
    UMessage uMessage = null;

    public OldEvent(String eventType) {
        this.eventType = eventType;
    }

    /**
     * A single string goes into msg1, not into message.
     */
    public OldEvent(String eventType, String msg) {
        this.msg1 = msg;
        this.eventType = eventType;
    }

    /**
     * This (String, UMessage) constructor and the (String, String) one share a shape, so a bare
     * null second argument is ambiguous and does not compile.
     */
    public OldEvent(String eventType, UMessage message) {
        this.uMessage = message;
        this.eventType = eventType;
    }


    public OldEvent(String eventType, String msg1, String msg2) {
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.eventType = eventType;
    }

    /**
     * The arguments fill msg1, msg2 and msg3 in order. Unlike the shorter forms, it leaves no
     * string slot at its default.
     */
    public OldEvent(String eventType, String msg1, String msg2, String msg3) {
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.eventType = eventType;
    }


    public String getEventType() {
        return eventType;
    }


    public String getMsg2() {
        return msg2;
    }


    public String getMsg3() {
        return msg3;
    }

    public String getMessage() {

        return message;
    }


    public String getId() {
        return id;
    }

    public String getMsg1() {
        return msg1;
    }

    public UMessage getuMessage() {
        return uMessage;
    }
}
