/*
 * Holds the outcome of a certification review: which kind of certification it was, the reviewer's
 * comment and the submitted details in a nested AuthInfoDTO. Every field here has a setter, so an
 * instance can be filled or changed in code as well as read from a response. AuthInfoDTO merges
 * the fields of all certification kinds into one flat class, and nothing here ties any of its
 * fields to a particular type.
 */
package com.zalnerio.uav.home.bean;

/**
 * Result of a certification review (uaa auth/review/detail); type 0 org, 1 instructor, 2 captain, 3 real-name.
 */
public class AuthenticationMessageBean {
    /**
     * type is a string code, so it is compared with "0" to "3" as text, not parsed as a number.
     */
    private String type;
    private String comment;
    /**
     * authInfo starts null and the getter returns it as it is, so callers must handle a review
     * that carries no details.
     */
    private AuthInfoDTO authInfo;

    public String getType() {
        return type;
    }

    /**
     * Setters store the value as given with no checks, so null and empty strings are kept just as
     * they arrive.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public AuthInfoDTO getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfoDTO authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * Plain holder of the submitted data: every field is a String with a matching getter and
     * setter, none checks format, so dates stay text in whatever form they were set.
     */
    public static class AuthInfoDTO {
        private String authStatus;
        private String id;
        private String idDocName;
        private String licenseAddress;
        private String name;
        /**
         * The validity period is two separate strings; comparing them as dates means parsing both
         * first, and either may be null.
         */
        private String licensePeriodBegin;
        private String licensePeriodEnd;
        /**
         * licenseCopy, licenseCopy1 and licenseCopy2 are three separate slots, so a caller showing
         * every copy must read each one and skip those that are null or empty.
         */
        private String licenseCopy;
        private String licenseNumber;
        private String expiryDate;
        private String licenseCopy1;
        private String licenseCopy2;
        private String authType;
        private String username;
        private String issueDate;
        /**
         * updateDate is text like the other dates, so sorting reviews by it compares strings
         * unless it is parsed.
         */
        private String updateDate;

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdDocName() {
            return idDocName;
        }

        public void setIdDocName(String idDocName) {
            this.idDocName = idDocName;
        }

        public String getLicenseAddress() {
            return licenseAddress;
        }

        public void setLicenseAddress(String licenseAddress) {
            this.licenseAddress = licenseAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLicensePeriodBegin() {
            return licensePeriodBegin;
        }

        public void setLicensePeriodBegin(String licensePeriodBegin) {
            this.licensePeriodBegin = licensePeriodBegin;
        }

        public String getLicensePeriodEnd() {
            return licensePeriodEnd;
        }

        public void setLicensePeriodEnd(String licensePeriodEnd) {
            this.licensePeriodEnd = licensePeriodEnd;
        }

        public String getLicenseCopy() {
            return licenseCopy;
        }

        public void setLicenseCopy(String licenseCopy) {
            this.licenseCopy = licenseCopy;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getLicenseCopy1() {
            return licenseCopy1;
        }

        public void setLicenseCopy1(String licenseCopy1) {
            this.licenseCopy1 = licenseCopy1;
        }

        public String getLicenseCopy2() {
            return licenseCopy2;
        }

        public void setLicenseCopy2(String licenseCopy2) {
            this.licenseCopy2 = licenseCopy2;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

    }

}
