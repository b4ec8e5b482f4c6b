/*
 * Lists tab identifiers, each with a numeric code and a label. The codes differ from declaration
 * order (Mine is 3, Institution is 4), so fromCode matches on the code rather than the ordinal. It
 * throws IllegalArgumentException for any code outside 0 to 5.
 */
package com.zalnerio.uav.util;

public enum FragmentPosition {
    Community(0,"社区"),
    Learn(1,"学习"),
    Message(2,"消息"),
    Institution(4,"教培"),
    Mine(3,"我的"),
    FlightCenter(5,"项目");

    private final int code;
    private final String description;

    private FragmentPosition(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static FragmentPosition fromCode(int code) {
        for (FragmentPosition position : FragmentPosition.values()) {
            if (position.getCode() == code) {
                return position;
            }
        }
        throw new IllegalArgumentException("Invalid QuestionType code: " + code);
    }
}
