/*
 * Holds one page of notices, with total as text and the entries in rows. Each RowsDTO carries the
 * notice's id, title, content, creation time and read flag, its kind in sysMsgType and type, the
 * targetId it refers to, and agreementContent, all as strings.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * System, violation and activity notices (sysAnnouncement/getSystemMsgList), one page; total as text.
 */
public class NewBean {
    /**
     * Unlike the other page beans, total is a String here, so comparing it with a loaded count
     * needs Integer.parseInt, which throws on null or non-numeric text.
     */
    private String total;
    /**
     * Null until set.
     */
    private List<RowsDTO> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so entries can be kept and passed on without the page object.
     */
    public static class RowsDTO {
        private String id;
        private String title;
        private String content;
        private String createDate;
        /**
         * Text, not boolean; it changes only through setIsRead.
         */
        private String isRead;
        private String sysMsgType;
        /**
         * Kept as text; it is not resolved to any object here.
         */
        private String targetId;
        private String type;
        private String agreementContent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getSysMsgType() {
            return sysMsgType;
        }

        public void setSysMsgType(String sysMsgType) {
            this.sysMsgType = sysMsgType;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAgreementContent() {
            return agreementContent;
        }

        public void setAgreementContent(String agreementContent) {
            this.agreementContent = agreementContent;
        }

    }

}
