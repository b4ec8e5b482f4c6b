package com.zalnerio.uav.education.body;

/**
 * Body of task/search: one page of the organisation's tasks, filtered by enableFlag and name.
 */
public class TeacherTaskManagementBody {
    private String page;
    private String size;
    private String enableFlag;
    private String name;

    public TeacherTaskManagementBody(String page, String size, String enableFlag, String name) {
        this.page = page;
        this.size = size;
        this.enableFlag = enableFlag;
        this.name = name;
    }
}
