/*
 * An immutable three-String holder; page and size are Strings, so a caller converts numbers such
 * as 1 and 20 to text before passing them.
 */
package com.zalnerio.uav.home.body;

/**
 * Request body of one page of reviews, filtered by user name.
 */
public class PaginationListBody {
    private final String page;
    private final String size;
    private final String userName;

    public PaginationListBody(String page, String size, String userName) {
        this.page = page;
        this.size = size;
        this.userName = userName;
    }
}
