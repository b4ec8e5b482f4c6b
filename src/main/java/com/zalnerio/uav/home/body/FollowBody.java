/*
 * The array is stored by reference, not copied, and there is no getter, so later changes to the
 * caller's array show in this body.
 */
package com.zalnerio.uav.home.body;

/**
 * Request body of following the recommended users: their user ids.
 */
public class FollowBody {
    private final String[] userIds;

    public FollowBody(String[] userIds) {
        this.userIds = userIds;
    }
}
