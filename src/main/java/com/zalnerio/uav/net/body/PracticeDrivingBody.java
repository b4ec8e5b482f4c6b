/*
 * Set through setters only and serialised by field name into the request JSON; nothing reads the
 * values back.
 */
package com.zalnerio.uav.net.body;

/**
 * Request body of a page of practice-flight records, filtered by student name and day.
 */
public class PracticeDrivingBody {
    /**
     * Page and size travel as text. Fields left unset stay null, and Gson leaves null fields out
     * by default.
     */
    private String page;
    private String size;
    private String studentName;
    private String startDate;
    private String endDate;

    public void setPage(String page) {
        this.page = page;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
