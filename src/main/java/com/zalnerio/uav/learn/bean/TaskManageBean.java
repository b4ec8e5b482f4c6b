/*
 * Describes one task handed to the student, filled from JSON by field name with no setters and
 * only read.
 */
package com.zalnerio.uav.learn.bean;

import java.util.List;

/**
 * One class task of the student (eduExam task/myTask): its bank, due time ("yyyy-MM-dd HH:mm:ss"),
 * state enableFlag ("1" running, "2" over) and the chapters it covers.
 */
public class TaskManageBean {
    private String id;
    private String bankId;
    private String title;
    private String bankName;
    private String remark;
    /**
     * With no element type given, Gson fills this with its own generic values: maps for JSON
     * objects, strings, and doubles for numbers.
     */
    private List<Object> descriptionList;
    private String departName;
    private String dueTime;
    /**
     * Text, so compare it with "1" or "2" as strings.
     */
    private String enableFlag;

    public String getId() {
        return id;
    }

    public String getBankId() {
        return bankId;
    }

    public String getTitle() {
        return title;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRemark() {
        return remark;
    }

    public List<Object> getDescriptionList() {
        return descriptionList;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getEnableFlag() {
        return enableFlag;
    }
}
