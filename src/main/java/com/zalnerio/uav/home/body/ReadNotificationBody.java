package com.zalnerio.uav.home.body;

/**
 * Body of sysAnnouncement/updateMsgToReadById: the notice to mark read.
 */
public class ReadNotificationBody {
    private String id;
    private String flag;

    public ReadNotificationBody(String id, String flag) {
        this.id = id;
        this.flag = flag;
    }
}
