/*
 * Pairs the count of comments or replies over all pages with the CommentBean rows of one page;
 * total stays 0 and rows stays null until set.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * One page of comments or replies.
 */
public class DetailCommentDataBean {
    private int total;
    private List<CommentBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentBean> getRows() {
        return rows;
    }

    public void setRows(List<CommentBean> rows) {
        this.rows = rows;
    }

}
