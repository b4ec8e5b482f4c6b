/*
 * Holds one hot-search entry: a numeric id, the topic name and its score.
 */
package com.zalnerio.uav.home.bean;

/**
 * An entry of the hot search list.
 */
public class HotBean {
    private int id;
    private String topicName;
    /**
     * The score is kept as text, so ranking entries by it needs parsing to a number first.
     */
    private String hotScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getHotScore() {
        return hotScore;
    }

    public void setHotScore(String hotScore) {
        this.hotScore = hotScore;
    }

}
