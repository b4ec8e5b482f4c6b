/*
 * An immutable id and status, fixed by the constructor; status is free text, and nothing here
 * checks it against allowed values.
 */
package com.zalnerio.uav.home.body;

/**
 * Request body of a review decision on one application: its id and the decision status.
 */
public class ReviewBody {
    private final String id;
    private final String status;

    public ReviewBody(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
