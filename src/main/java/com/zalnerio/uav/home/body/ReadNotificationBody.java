/*
 * An immutable pair of Strings, fixed once by the constructor, with no getters and no check of
 * either value.
 */
package com.zalnerio.uav.home.body;

/**
 * Request body of marking a push notification read: its id and the read flag.
 */
public class ReadNotificationBody {
    private final String id;
    private final String flag;

    public ReadNotificationBody(String id, String flag) {
        this.id = id;
        this.flag = flag;
    }
}
