/*
 * Holds one like-or-collect notification: the note, the acting user and avatar, the texts shown,
 * linkType and mediaType as strings, and the creation time as text. Every field except select
 * comes from the answer. select belongs to the list, which flips it while the user picks entries
 * in manage mode.
 */
package com.zalnerio.uav.home.bean;

/**
 * A like or collect received; select is the list's own choice in manage mode.
 */
public class LikeBean {
    private String noteId;
    private String userId;
    private String userName;
    private String headimgurl;
    /**
     * content, commentContent and linkContent are separate texts; none is derived from another
     * here.
     */
    private String content;
    private String commentContent;
    private String linkContent;
    /**
     * Text alongside mediaType; neither is parsed or checked here.
     */
    private String linkType;
    private String mediaType;
    /**
     * Text as received; no date parsing happens in this class.
     */
    private String createDate;
    /**
     * Starts false, so every newly built entry is unselected; within this class only setSelect
     * changes it.
     */
    private boolean select;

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

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
