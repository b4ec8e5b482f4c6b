/*
 * Holds one note in full and serves three roles: the parsed detail answer, a draft kept on the
 * device, and the posting body built by toJson. toJson sends only the content, cover, size, place,
 * channel ids, media and tags. It leaves out identity, author data, dates, counters and flags. Tag
 * lists go through tagsJson, which CommentBean also calls, so both bodies encode tags as {id,
 * name}. commentList starts as an empty list rather than null.
 */
package com.zalnerio.uav.home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A note: the detail answer, a draft kept on the device, and (toJson) the body of note/create.
 * commentList and oneCommentTotal are kept by the screens, not sent.
 */
public class PostDetailBean implements Serializable {
    private String id;
    private String userId;
    private String userName;
    private String headImgUrl;
    private String title;
    private String richContent;
    /**
     * Topics tagged in the note; each goes through tagsJson, so only id and name are sent.
     */
    private List<NoteTagBean> topics;
    /**
     * Users tagged with @; like topics, only their id and name are sent.
     */
    private List<NoteTagBean> atUsers;
    /**
     * Media items in order; for each one, toJson sends url, width, height and type.
     */
    private List<NoteImgBean> medias;
    /**
     * Sent as a plain JSON array of strings when not null.
     */
    private List<String> channelIds;
    private String coverImage;
    /**
     * Sent as numbers; without a setter call they go out as 0.
     */
    private int width;
    private int height;
    private String cityCode;
    private String cityName;
    private String geohash;
    private String address;
    private String publishDate;
    private String createDate;
    private int commentCount;
    private int likeCount;
    private int collectCount;
    private boolean liked;
    private boolean collected;
    private boolean followed;
    private boolean viewed;
    /**
     * An int here, while CommentBean keeps delflag as text.
     */
    private int delflag;
    /**
     * Starts empty instead of null, so screens can add to it at once; setCommentList can still
     * replace it with null.
     */
    private List<CommentBean> commentList = new ArrayList<>();
    /**
     * Kept by the screens next to commentList; it is not derived from that list's size.
     */
    private int oneCommentTotal;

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

    public String getRichContent() {
        return richContent;
    }

    public void setRichContent(String richContent) {
        this.richContent = richContent;
    }

    public List<NoteTagBean> getTopics() {
        return topics;
    }

    public void setTopics(List<NoteTagBean> topics) {
        this.topics = topics;
    }

    public List<NoteTagBean> getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(List<NoteTagBean> atUsers) {
        this.atUsers = atUsers;
    }

    public List<NoteImgBean> getMedias() {
        return medias;
    }

    public void setMedias(List<NoteImgBean> medias) {
        this.medias = medias;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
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

    public String getGeohash() {
        return geohash;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public int getDelflag() {
        return delflag;
    }

    public void setDelflag(int delflag) {
        this.delflag = delflag;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public int getOneCommentTotal() {
        return oneCommentTotal;
    }

    public void setOneCommentTotal(int oneCommentTotal) {
        this.oneCommentTotal = oneCommentTotal;
    }

    /**
     * Package-private and static, and CommentBean in the same package calls it too. Builds one
     * {id, name} object per tag in list order and skips headimgurl and delflag. A null id or name
     * leaves that key out, and an empty list gives an empty array. A null list throws
     * NullPointerException, so callers check for null first.
     */
    static JSONArray tagsJson(List<NoteTagBean> tags) throws JSONException {
        JSONArray array = new JSONArray();
        for (NoteTagBean tag : tags) {
            JSONObject item = new JSONObject();
            item.put("id", tag.getId());
            item.put("name", tag.getName());
            array.put(item);
        }
        return array;
    }

    /**
     * Builds the note/create body. Null string fields vanish as keys because org.json drops null
     * values, while width and height always appear, as 0 when unset.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("richContent", richContent);
            json.put("coverImage", coverImage);
            json.put("width", width);
            json.put("height", height);
            json.put("cityCode", cityCode);
            json.put("cityName", cityName);
            json.put("geohash", geohash);
            json.put("address", address);
            // Channel ids, media and tags are sent only when their lists are set; an empty list
            // still sends an empty array.
            if (channelIds != null) {
                json.put("channelIds", new JSONArray(channelIds));
            }
            if (medias != null) {
                JSONArray array = new JSONArray();
                // Every item is sent as is, including one with an empty url. Example: one video of
                // 720 by 1280 yields [{"url": ..., "width": 720, "height": 1280, "type": 1}].
                for (NoteImgBean media : medias) {
                    JSONObject item = new JSONObject();
                    item.put("url", media.getUrl());
                    item.put("width", media.getWidth());
                    item.put("height", media.getHeight());
                    item.put("type", media.getType());
                    array.put(item);
                }
                json.put("medias", array);
            }
            if (topics != null) {
                json.put("topics", tagsJson(topics));
            }
            if (atUsers != null) {
                json.put("atUsers", tagsJson(atUsers));
            }
        } catch (JSONException e) {
            // A failing put skips the remaining keys; the partly filled object is still returned
            // and no error reaches the caller.
            e.printStackTrace();
        }
        return json;
    }

}
