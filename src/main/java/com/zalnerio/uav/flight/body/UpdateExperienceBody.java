/*
 * Holds the same five project strings as AddProjectBody plus a leading id, all package-private and
 * assigned only in the constructor.
 */
package com.zalnerio.uav.flight.body;

public class UpdateExperienceBody {

    String id;
    String projectParentType;
    String projectChildrenType;
    String flightAchievement;
    String startDate;
    String endDate;

    /**
     * Arguments are stored by position, so swapping startDate and endDate at a call site compiles
     * without complaint.
     */
    public UpdateExperienceBody(String id, String projectParentType, String projectChildrenType, String flightAchievement, String startDate, String endDate) {
        this.id = id;
        this.projectParentType = projectParentType;
        this.projectChildrenType = projectChildrenType;
        this.flightAchievement = flightAchievement;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
