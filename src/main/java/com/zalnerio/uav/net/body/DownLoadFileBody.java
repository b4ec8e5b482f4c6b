/*
 * Carries only the file id, serialised by field name; no getter reads it.
 */
package com.zalnerio.uav.net.body;

/**
 * Request body of a file download: the file's id.
 */
public class DownLoadFileBody {
    private String fileId;

    public DownLoadFileBody(String fileId) {
        this.fileId = fileId;
    }
}
