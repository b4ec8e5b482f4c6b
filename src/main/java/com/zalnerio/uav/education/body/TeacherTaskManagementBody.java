/*
 * Holds a teacher task query's page, page size, state filter and name filter as final strings set
 * once by the constructor, with no getters.
 */
package com.zalnerio.uav.education.body;

/**
 * Request body of one page of a teacher's tasks, filtered by state and name.
 */
public class TeacherTaskManagementBody {
    private final String page;
    private final String size;
    private final String enableFlag;
    private final String name;

    public TeacherTaskManagementBody(String page, String size, String enableFlag, String name) {
        this.page = page;
        this.size = size;
        this.enableFlag = enableFlag;
        this.name = name;
    }
}
