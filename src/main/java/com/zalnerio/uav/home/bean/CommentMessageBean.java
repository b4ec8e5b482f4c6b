/*
 * Holds one page of the comments-and-mentions answer. total is the count over all pages and rows
 * holds only this page's entries, so the number loaded so far can be compared with total to tell
 * whether another page exists. Each RowsDTO entry names the note and the user who commented or
 * mentioned, with their avatar address and the texts, cover and media type to show. All entry
 * values, including the date, are kept as strings without parsing.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * Comments and @ received (notification/commentAndAt), one page.
 */
public class CommentMessageBean {
    /**
     * Stays 0 until set; it is not rows.size().
     */
    private int total;
    /**
     * Null until set, not an empty list.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so entries exist without an outer page object and can be passed around
     * on their own.
     */
    public static class RowsDTO {
        private String noteId;
        private String userId;
        private String userName;
        /**
         * Spelled headimgurl here, not headImgUrl as in CommentBean.
         */
        private String headimgurl;
        private String content;
        private String commentContent;
        private String linkContent;
        private String coverImage;
        private String mediaType;
        private String createDate;

        public String getNoteId() {
            return noteId;
        }

        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getLinkContent() {
            return linkContent;
        }

        public void setLinkContent(String linkContent) {
            this.linkContent = linkContent;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

    }

}
