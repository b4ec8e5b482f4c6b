/*
 * Holds one note card: author, title, cover with its width and height, media type, like count and
 * liked flag, plus the local state and the draft count. The no-argument constructor serves
 * ordinary cards. The two-argument constructor builds the drafts entry card and leaves every other
 * field null or 0.
 */
package com.zalnerio.uav.home.bean;

/**
 * A note card of the feeds and the user lists; the drafts entry card carries only draftCount and a cover.
 * state is local: 0 browsing, 1 edit mode unchecked, 2 edit mode checked.
 */
public class PostBean {
    private String id;
    private String userId;
    private String userName;
    private String headImgUrl;
    private String title;
    private String coverImage;
    private int width;
    private int height;
    /**
     * Text, unlike the int type of NoteImgBean.
     */
    private String mediaType;
    private int likeCount;
    private boolean liked;
    /**
     * Starts at 0, so a new card is in browsing state; setState does not reject values other than
     * 0, 1 and 2.
     */
    private int state;
    /**
     * Stays 0 on cards built with the no-argument constructor unless setDraftCount is called.
     */
    private int draftCount;

    public PostBean() {
    }

    /**
     * Leaves id, userId and the other fields null or 0, so only draftCount and coverImage are
     * meaningful on this card.
     */
    public PostBean(int draftCount, String coverImage) {
        this.draftCount = draftCount;
        this.coverImage = coverImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }

}
