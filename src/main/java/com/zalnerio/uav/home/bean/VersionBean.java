/*
 * Holds the latest version's details as settable fields; only versionCode is numeric, while
 * forcedUpdate, releaseStatus and fileSize are Strings that a caller must compare as text or
 * parse.
 */
package com.zalnerio.uav.home.bean;

/**
 * The latest published app version.
 */
public class VersionBean {
    /**
     * versionCode reads 0 when never set, and this class makes no comparison with the installed
     * build; deciding whether the version is newer is the caller's job.
     */
    private int versionCode;
    private String softwareVersion;
    /**
     * forcedUpdate is text, not a boolean, so testing it means comparing it with the exact string
     * the caller expects.
     */
    private String forcedUpdate;
    private String releaseStatus;
    private String fileId;
    private String fileName;
    private String fileSize;
    private String updateDesc;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getForcedUpdate() {
        return forcedUpdate;
    }

    public void setForcedUpdate(String forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
