/*
 * Carries a description and a tags array; the constructor stores the caller's array reference
 * itself, so later changes to that array show through.
 */
package com.zalnerio.uav.flight.body;

public class SaveProfileBody {
    String description;
    String[] tags;

    public SaveProfileBody(String description, String[] tags) {
        this.description = description;
        this.tags = tags;
    }
}
