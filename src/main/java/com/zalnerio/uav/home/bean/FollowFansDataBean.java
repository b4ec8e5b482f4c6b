/*
 * Pairs the follower or followee count over all pages with the FollowFansBean rows of one page;
 * total stays 0 and rows stays null until set.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * Followers or followees, one page.
 */
public class FollowFansDataBean {
    private int total;
    private List<FollowFansBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FollowFansBean> getRows() {
        return rows;
    }

    public void setRows(List<FollowFansBean> rows) {
        this.rows = rows;
    }

}
