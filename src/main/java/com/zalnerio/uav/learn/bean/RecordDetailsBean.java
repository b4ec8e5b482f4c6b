/*
 * Holds one training flight and its ordered steps, filled from JSON by field name and only read.
 * The header fields are text except time. Each step in procedure is one event of the flight:
 * action marks it as the start or end of an item, and eventType flags a fault.
 */
package com.zalnerio.uav.learn.bean;

import java.util.List;

/**
 * One training flight with its procedure timeline (trainingRecord/procedure). name is the coach;
 * time is the duration in seconds; score "true" passed.
 */
public class RecordDetailsBean {
    private String name;
    private String departName;
    private String deviceCode;
    private String startTime;
    private String endTime;
    /**
     * Whole seconds: 754 is 12 min 34 s. When the JSON lacks it, it reads as 0.
     */
    private int time;
    private String score;
    /**
     * Steps in the order the answer lists them; null when the answer has none.
     */
    private List<ProcedureBean> procedure;

    public String getName() {
        return name;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getTime() {
        return time;
    }

    public String getScore() {
        return score;
    }

    public List<ProcedureBean> getProcedure() {
        return procedure;
    }

    /** itemType "1" spin, "2" figure eight; eventType "Error" marks a fault; action START/END. */
    public static class ProcedureBean {
        private String time;
        private String itemType;
        private String procedure;
        private String eventType;
        private String type;
        private String action;

        public String getTime() {
            return time;
        }

        public String getItemType() {
            return itemType;
        }

        public String getProcedure() {
            return procedure;
        }

        public String getEventType() {
            return eventType;
        }

        public String getType() {
            return type;
        }

        public String getAction() {
            return action;
        }
    }
}
