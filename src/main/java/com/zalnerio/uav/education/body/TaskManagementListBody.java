/*
 * Collects the paging and filter values of a task list request, all kept as strings.
 */
package com.zalnerio.uav.education.body;

/**
 * Body of task/myTask: one page of the student's tasks, filtered by enableFlag and title.
 */
public class TaskManagementListBody {
    private String page;
    private String size;
    private String enableFlag;
    private String title;

    /**
     * Every argument is text, so page 1 of size 10 goes as "1" and "10"; the fields are only set
     * here.
     */
    public TaskManagementListBody(String page, String size, String enableFlag, String title) {
        this.page = page;
        this.size = size;
        this.enableFlag = enableFlag;
        this.title = title;
    }
}
