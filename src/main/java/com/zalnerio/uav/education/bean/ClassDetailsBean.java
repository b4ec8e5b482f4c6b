/*
 * Holds the full record of one class, including its roster of students, as read from a details
 * response. The class and its student rows both implement Serializable, so the whole object,
 * roster included, can be put into an Intent or Bundle as one extra for the editing screen.
 */
package com.zalnerio.uav.education.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One class (trainClass/details), also passed to AddTaskClassActivity for editing.
 */
public class ClassDetailsBean implements Serializable {
    private String id;
    private String name;
    private String teacherId;
    private String teacherName;
    private String startDate;
    private String endDate;
    private String remark;
    private String studentNum;
    private String taskNum;
    private String enableFlag;
    /**
     * Serializing the class also serializes this list and every StudentsDTO in it, which is why
     * the nested class implements Serializable too; a non-serializable element would make the
     * write fail.
     */
    private List<StudentsDTO> students;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public List<StudentsDTO> getStudents() {
        return students;
    }

    /**
     * A student of the class.
     */
    public static class StudentsDTO implements Serializable {
        private String id;
        private String name;
        private String userName;
        private String phone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
