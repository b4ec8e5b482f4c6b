/*
 * Holds two Strings, a question number and a select marker, with plain accessors; the number is
 * never parsed here, so paging by it needs an int conversion first.
 */
package com.zalnerio.uav.home.bean;

/**
 * Which question is shown (currentNum) and whether its answer is shown (select "2") or hidden ("1").
 */
public class ViewPositionBean {
    private String currentNum;
    private String select;

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
