/*
 * Maps one page of tasks: the rows and the total across all pages. Each row gives title, question
 * bank, remark, chapter codes, owning department, due time and state flag.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * One page of the organisation's tasks (task/search).
 */
public class TeancherTaskBean {
    private List<RowsDTO> rows;
    /**
     * total covers every matching task; with 10 rows a page, a total of 23 means three pages, the
     * last with 3 rows.
     */
    private int total;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A task; descriptionList holds its chapter codes.
     */
    public static class RowsDTO {
        private String id;
        private String title;
        private String bankName;
        private String remark;
        private List<String> descriptionList;
        private String departName;
        private String dueTime;
        private String enableFlag;

        public String getId() {
            return id;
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

        public List<String> getDescriptionList() {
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
}
