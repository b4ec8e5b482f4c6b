/*
 * An immutable message: one of three constructors fixes all values, and there are no setters.
 * Values that the chosen constructor does not take stay null, so a receiver must check msg1 and
 * msg2 before using them.
 */
package com.zalnerio.uav.home.bean;

/**
 * An EventBus message: its kind (biaoshi, one of the AppConfig event names) and up to three
 * string values.
 */
public class MyEventBus {
    private String biaoshi;
    private String msg1;
    private String msg2;

    public MyEventBus(String biaoshi) {
        this.biaoshi = biaoshi;
    }

    public MyEventBus(String biaoshi, String msg1) {
        this.biaoshi = biaoshi;
        this.msg1 = msg1;
    }

    public MyEventBus(String biaoshi, String msg1, String msg2) {
        this.biaoshi = biaoshi;
        this.msg1 = msg1;
        this.msg2 = msg2;
    }

    public String getBiaoshi() {
        return biaoshi;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }
}
