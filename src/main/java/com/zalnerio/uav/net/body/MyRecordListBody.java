/*
 * Adds the student id to the page, size, name and date fields it inherits; serialisation writes
 * all of them.
 */
package com.zalnerio.uav.net.body;

/**
 * Request body of a page of one student's flight records, filtered by name and day.
 */
public class MyRecordListBody extends PracticeDrivingBody {
    private String studentId;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
