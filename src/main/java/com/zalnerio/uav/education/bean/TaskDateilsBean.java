/*
 * Describes one task: its ids, title, question bank, due time, remark, state flag and the chapters
 * it covers with their question counts. The task and its chapter rows are Serializable, so the
 * object can be handed on as one extra together with its chapter list.
 */
package com.zalnerio.uav.education.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One task (task/queryById, trainClass/taskList); enableFlag "1" in progress, "2" expired.
 */
public class TaskDateilsBean implements Serializable {
    private String id;
    private String taskId;
    private String title;
    private String bankId;
    private String bankName;
    private String dueTime;
    private String remark;
    private String enableFlag;
    /**
     * chapterCount is text held apart from chapterList, and nothing here keeps the two in step.
     */
    private String chapterCount;
    private List<ChapterListDTO> chapterList;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public List<ChapterListDTO> getChapterList() {
        return chapterList;
    }

    /**
     * A chapter of the task.
     */
    public static class ChapterListDTO implements Serializable {
        private String chapter;
        private String chapterName;
        /**
         * questionNum is text and has to be parsed before summing over chapters.
         */
        private String questionNum;

        public String getChapter() {
            return chapter;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getQuestionNum() {
            return questionNum;
        }
    }
}
