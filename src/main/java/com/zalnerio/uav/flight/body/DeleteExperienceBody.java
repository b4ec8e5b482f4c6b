/*
 * Wraps a single id string, set in the constructor and not changed afterward by any code here.
 */
package com.zalnerio.uav.flight.body;

public class DeleteExperienceBody {
    String id;
    public DeleteExperienceBody(String id) {
        this.id = id;
    }
}
