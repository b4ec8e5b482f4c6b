package com.zalnerio.uav.education.body;

/**
 * Request body of one page of the student's class tasks, filtered by state ("1" running, "2" over) and title.
 */
public class TaskManagementListBody {
    private final String page;
    private final String size;
    private final String enableFlag;
    private final String title;

    public TaskManagementListBody(String page, String size, String enableFlag, String title) {
        this.page = page;
        this.size = size;
        this.enableFlag = enableFlag;
        this.title = title;
    }
}
