/*
 * Carries a type string and at most one payload, posted on an EventBus; the refresh classes here
 * post one with only a type. Each constructor sets the type and one payload. The others keep their
 * defaults: message stays "", and the objects stay null. Receivers should switch on getEventType
 * and read only the getter that matches.
 */
package com.zalnerio.uav.home.bean;

import com.zalnerio.uav.flight.bean.ProjectRefreshBean;
import com.zalnerio.uav.learn.bean.AnsweringPosition;
import com.umeng.message.entity.UMessage;

public class Event {

    String eventType;

    /**
     * Starts as "" so getMessage gives a non-null value unless the String constructor is passed
     * null.
     */
    String message = "";
    UMessage uMessage = null;

    ViewPositionBean viewPositionBean;
    AnsweringPosition answeringPosition;
    ProjectRefreshBean projectRefreshBean;

    public Event(String eventType) {
        this.eventType = eventType;
    }

    public Event(String eventType, ProjectRefreshBean projectRefreshBean) {
        this.eventType = eventType;
        this.projectRefreshBean = projectRefreshBean;
    }

    public Event(String eventType, ViewPositionBean viewPositionBean) {
        this.viewPositionBean = viewPositionBean;
        this.eventType = eventType;
    }

    public Event(String eventType, AnsweringPosition answeringPosition) {
        this.answeringPosition = answeringPosition;
        this.eventType = eventType;
    }

    /**
     * Both this constructor and several others take (String, X). A bare null second argument
     * therefore does not compile, because the call is ambiguous; cast it to pick one.
     */
    public Event(String eventType, UMessage message) {
        this.uMessage = message;
        this.eventType = eventType;
    }

    public Event(String eventType, String message) {
        this.message = message;
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }

    public UMessage getuMessage() {
        return uMessage;
    }

    public ViewPositionBean getViewPositionBean() {
        return viewPositionBean;
    }

    public AnsweringPosition getAnsweringPosition() {
        return answeringPosition;
    }

    public ProjectRefreshBean getProjectRefreshBean() {
        return projectRefreshBean;
    }

    /**
     * The only setter, so projectRefreshBean is the one payload that can change after
     * construction.
     */
    public void setProjectRefreshBean(ProjectRefreshBean projectRefreshBean) {
        this.projectRefreshBean = projectRefreshBean;
    }
}
