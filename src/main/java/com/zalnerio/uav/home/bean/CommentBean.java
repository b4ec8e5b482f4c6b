/*
 * Carries one comment or reply of a note between the comment screens and the server, as plain
 * fields with getters and setters. Replies hang under their parent through subComments, while
 * subCommentCount is stored apart from that list. toJson builds the posting body from a fixed
 * subset of fields. It leaves out the id, the author's display data, the date, likes, delflag and
 * nested replies. The tag list is encoded by PostDetailBean.tagsJson, so notes and comments send
 * tagged users in the same {id, name} shape.
 */
package com.zalnerio.uav.home.bean;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A comment (parentId "0") or a reply, with its first replies in subComments.
 * toJson is the body of comment/add.
 */
public class CommentBean implements Serializable {
    /**
     * Not part of the toJson body, so a new comment is posted without it.
     */
    private String id;
    private String noteId;
    private String userId;
    private String userName;
    private String headImgUrl;
    private String content;
    private String createDate;
    /**
     * Compared as text against "0"; a null parentId is left out of the body entirely, because
     * org.json drops keys put with a null value.
     */
    private String parentId;
    private String replyToUid;
    private String replyToUname;
    private String replyToCommentId;
    private int likes;
    private boolean liked;
    /**
     * Text here, whereas FollowFansBean, NoteTagBean and PostDetailBean keep delflag as an int.
     */
    private String delflag;
    /**
     * Null until set; toJson never writes it, so nested replies are not posted back.
     */
    private List<CommentBean> subComments;
    /**
     * Set independently of subComments; nothing here keeps it equal to that list's size.
     */
    private int subCommentCount;
    private String cityCode;
    private String cityName;
    /**
     * Users tagged with @ in this comment; only their id and name reach the body.
     */
    private List<NoteTagBean> atUsers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReplyToUid() {
        return replyToUid;
    }

    public void setReplyToUid(String replyToUid) {
        this.replyToUid = replyToUid;
    }

    public String getReplyToUname() {
        return replyToUname;
    }

    public void setReplyToUname(String replyToUname) {
        this.replyToUname = replyToUname;
    }

    public String getReplyToCommentId() {
        return replyToCommentId;
    }

    public void setReplyToCommentId(String replyToCommentId) {
        this.replyToCommentId = replyToCommentId;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getDelflag() {
        return delflag;
    }

    public void setDelflag(String delflag) {
        this.delflag = delflag;
    }

    public List<CommentBean> getSubComments() {
        return subComments;
    }

    public void setSubComments(List<CommentBean> subComments) {
        this.subComments = subComments;
    }

    public int getSubCommentCount() {
        return subCommentCount;
    }

    public void setSubCommentCount(int subCommentCount) {
        this.subCommentCount = subCommentCount;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<NoteTagBean> getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(List<NoteTagBean> atUsers) {
        this.atUsers = atUsers;
    }

    public JSONObject toJson() {
        // Each put below with a null value removes the key rather than storing it, so unset fields
        // are simply absent from the body.
        JSONObject json = new JSONObject();
        try {
            json.put("noteId", noteId);
            json.put("userId", userId);
            json.put("content", content);
            json.put("parentId", parentId);
            json.put("replyToUid", replyToUid);
            json.put("replyToUname", replyToUname);
            json.put("cityCode", cityCode);
            json.put("cityName", cityName);
            // Sent only when set.
            if (replyToCommentId != null) {
                json.put("replyToCommentId", replyToCommentId);
            }
            // A null list sends no key, while an empty list sends an empty array.
            if (atUsers != null) {
                json.put("atUsers", PostDetailBean.tagsJson(atUsers));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
