/*
 * Holds the detail of a report or violation notice: the reported content, the reason type and the
 * notice text, all as strings set through setters.
 */
package com.zalnerio.uav.home.bean;

/**
 * Detail of a report or violation notice.
 */
public class NewDetailsBean {
    private String targetContent;
    /**
     * Text, neither parsed nor checked here.
     */
    private String reasonType;
    private String content;

    public String getTargetContent() {
        return targetContent;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
