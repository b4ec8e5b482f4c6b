// Stand-in for PictureSelector's MediaType (com.luck.picture.lib, Kotlin "model" API; not served on Maven Central).
package com.luck.picture.lib.config;

public enum MediaType {
    IMAGE("image/*"),
    VIDEO("video/*");

    /** The MIME filter used when asking the system for media of this type. */
    public final String mimeFilter;

    MediaType(String mimeFilter) {
        this.mimeFilter = mimeFilter;
    }
}
