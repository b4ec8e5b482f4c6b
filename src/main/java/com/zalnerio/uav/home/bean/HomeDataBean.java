/*
 * Pairs the note count over all pages with the PostBean cards of one page; total stays 0 and rows
 * stays null until set.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * One page of note cards.
 */
public class HomeDataBean {
    private int total;
    private List<PostBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PostBean> getRows() {
        return rows;
    }

    public void setRows(List<PostBean> rows) {
        this.rows = rows;
    }

}
