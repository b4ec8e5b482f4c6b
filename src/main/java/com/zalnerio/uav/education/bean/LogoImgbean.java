/*
 * Holds a single field, the organisation logo's address, read from the logo query.
 */
package com.zalnerio.uav.education.bean;

/**
 * The organisation's logo address (user/queryLogo), drawn into the invite QR code.
 */
public class LogoImgbean {
    private String departLogo;

    public String getDepartLogo() {
        return departLogo;
    }
}
