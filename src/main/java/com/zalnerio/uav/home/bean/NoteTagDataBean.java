/*
 * Pairs the count of topics or followed users over all pages with the NoteTagBean rows of one
 * page; total stays 0 and rows stays null until set.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * One page of topics or followed users.
 */
public class NoteTagDataBean {
    private int total;
    private List<NoteTagBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NoteTagBean> getRows() {
        return rows;
    }

    public void setRows(List<NoteTagBean> rows) {
        this.rows = rows;
    }

}
