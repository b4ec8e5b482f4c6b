package com.zalnerio.uav.net.body;

/**
 * Request body of a page of one student's flight records, filtered by name and day.
 */
public class MyRecordListBody {
    private String page;
    private String size;
    private String studentId;
    private String studentName;
    private String startDate;
    private String endDate;

    public void setPage(String page) {
        this.page = page;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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
