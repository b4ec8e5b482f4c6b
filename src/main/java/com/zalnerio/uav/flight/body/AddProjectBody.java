/*
 * Payload of five strings assigned once in the constructor; with no getters, the package-private
 * fields can only be read from the same package or through reflection.
 */
package com.zalnerio.uav.flight.body;

public class AddProjectBody {
    String projectParentType;
    String projectChildrenType;
    String flightAchievement;
    String startDate;
    String endDate;

    /**
     * Stores each argument exactly as given, with no null, format or ordering check between
     * startDate and endDate.
     */
    public AddProjectBody(String projectParentType, String projectChildrenType, String flightAchievement, String startDate, String endDate) {
        this.projectParentType = projectParentType;
        this.projectChildrenType = projectChildrenType;
        this.flightAchievement = flightAchievement;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
