package com.zalnerio.uav.home.body;

/**
 * Body of invite/verify/search: one page of applications, filtered by user name.
 */
public class PaginationListBody {
    private String page;
    private String size;
    private String userName;

    public PaginationListBody(String page, String size, String userName) {
        this.page = page;
        this.size = size;
        this.userName = userName;
    }
}
