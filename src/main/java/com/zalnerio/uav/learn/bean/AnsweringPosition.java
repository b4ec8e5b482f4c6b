/*
 * Holds one answered item as three strings: a position, a right-or-wrong marker and the answer
 * given, each behind a plain getter and setter with no checks on its value.
 */
package com.zalnerio.uav.learn.bean;

public class AnsweringPosition {
    String position;
    String rightOrWrong;
    String Myanswer;

    //我的答案
    public String getMyanswer() {
        return Myanswer;
    }

    public void setMyanswer(String myanswer) {
        Myanswer = myanswer;
    }

    public String getRightOrWrong() {
        return rightOrWrong;
    }

    public void setRightOrWrong(String rightOrWrong) {
        this.rightOrWrong = rightOrWrong;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
