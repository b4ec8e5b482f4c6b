/*
 * Mutable holder for one set of flight readings: seven Double values and an int count, each read
 * and written through a plain getter/setter pair with no checks and no derived values.
 */
package com.zalnerio.uav.flight.bean;

/**
 * des:飞行数据
 */
public class FlightDataBean {
    /**
     * Every Double field starts at 0.0 rather than null, so a freshly built bean yields zeros from
     * its getters; a setter given null stores null, and the matching getter then returns null,
     * which would throw a NullPointerException if unboxed into a double.
     */
    private Double height = 0.0;
    private Double flySpeed = 0.0;
    private Double oriSpeed = 0.0;
    /**
     * Primitive int, so unlike the other fields it can never be null, and any int passed to the
     * setter is stored unchanged.
     */
    private int examNum = 0;
    private Double rtkError = 0.0;
    private Double levelAbs = 0.0;
    private Double heightAbs = 0.0;
    private Double angAbs = 0.0;

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(Double flySpeed) {
        this.flySpeed = flySpeed;
    }

    public Double getOriSpeed() {
        return oriSpeed;
    }

    public void setOriSpeed(Double oriSpeed) {
        this.oriSpeed = oriSpeed;
    }

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public Double getRtkError() {
        return rtkError;
    }

    public void setRtkError(Double rtkError) {
        this.rtkError = rtkError;
    }

    public Double getLevelAbs() {
        return levelAbs;
    }

    public void setLevelAbs(Double levelAbs) {
        this.levelAbs = levelAbs;
    }

    public Double getHeightAbs() {
        return heightAbs;
    }

    public void setHeightAbs(Double heightAbs) {
        this.heightAbs = heightAbs;
    }

    public Double getAngAbs() {
        return angAbs;
    }

    public void setAngAbs(Double angAbs) {
        this.angAbs = angAbs;
    }
}
