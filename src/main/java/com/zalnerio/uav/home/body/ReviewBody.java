package com.zalnerio.uav.home.body;

/**
 * Body of the review requests: the application and the action ("0" refuse, "1" pass, "2" delete).
 */
public class ReviewBody {
    private String id;
    private String type;

    public ReviewBody(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
