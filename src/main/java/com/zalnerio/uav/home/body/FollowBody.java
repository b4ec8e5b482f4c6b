package com.zalnerio.uav.home.body;

/**
 * Body of the follow request: the users to follow.
 */
public class FollowBody {
    private String[] userIds;

    public FollowBody(String[] userIds) {
        this.userIds = userIds;
    }
}
