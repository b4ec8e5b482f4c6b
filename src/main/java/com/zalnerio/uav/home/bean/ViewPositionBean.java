package com.zalnerio.uav.home.bean;

/**
 * Payload of the ViewAnswer event: the page whose answer is shown (currentNum) and the mode
 * (select "1" answer, "2" recite).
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
