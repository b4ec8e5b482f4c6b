/*
 * Pairs the count of likes and collects over all pages with the LikeBean rows of one page; total
 * stays 0 and rows stays null until set.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * Likes and collects received, one page.
 */
public class LikeDataBean {
    private int total;
    private List<LikeBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LikeBean> getRows() {
        return rows;
    }

    public void setRows(List<LikeBean> rows) {
        this.rows = rows;
    }

}
