/*
 * Carries only the record id, written into the JSON request by field name; the getter reads it
 * back.
 */
package com.zalnerio.uav.learn.body;

/** Body of trainingRecord/procedure: the training record's id. */
public class RecordDetailsBody {
    private String id;

    public RecordDetailsBody(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
