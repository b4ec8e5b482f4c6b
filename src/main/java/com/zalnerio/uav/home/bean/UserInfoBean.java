/*
 * Holds the current account's settings and status numbers plus two nested account objects of the
 * same userData type, all as plain mutable fields with no logic. userData carries the account's
 * identity and a list of RolesDTO role codes.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

/**
 * The logged-in user of api/user/detail: the chosen question bank, licence and drone type, the
 * certification states, and the account itself (user; bean carries the same account).
 */
public class UserInfoBean {
    /**
     * bankId, licenseType and droneType are Strings, and nothing here checks them against any
     * known set of values.
     */
    private String bankId;
    private String licenseType;
    private String droneType;
    /**
     * These four status fields are ints that read 0 when never set, so an unset status cannot be
     * told apart from a real 0.
     */
    private int authLicenseType;
    private int licenseAuthStatus;
    private int orgAuthStatus;
    private int authStatus;
    /**
     * examDate is a String, not a date type, so any comparison or formatting is left to the
     * caller.
     */
    private String examDate;
    private String className;
    /**
     * canLogoff is an int, not a boolean, so a caller must compare it with a specific number; it
     * reads 0 when never set.
     */
    private int canLogoff;
    private boolean pushRecommend;
    /**
     * user and bean share one type but are stored independently; nothing here keeps them in step,
     * and either may be null while the other is set, so a caller must null-check the one it reads.
     */
    private userData user;
    private userData bean;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getDroneType() {
        return droneType;
    }

    public void setDroneType(String droneType) {
        this.droneType = droneType;
    }

    public int getAuthLicenseType() {
        return authLicenseType;
    }

    public void setAuthLicenseType(int authLicenseType) {
        this.authLicenseType = authLicenseType;
    }

    public int getLicenseAuthStatus() {
        return licenseAuthStatus;
    }

    public void setLicenseAuthStatus(int licenseAuthStatus) {
        this.licenseAuthStatus = licenseAuthStatus;
    }

    public int getOrgAuthStatus() {
        return orgAuthStatus;
    }

    public void setOrgAuthStatus(int orgAuthStatus) {
        this.orgAuthStatus = orgAuthStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getCanLogoff() {
        return canLogoff;
    }

    public void setCanLogoff(int canLogoff) {
        this.canLogoff = canLogoff;
    }

    public boolean isPushRecommend() {
        return pushRecommend;
    }

    public void setPushRecommend(boolean pushRecommend) {
        this.pushRecommend = pushRecommend;
    }

    public userData getUser() {
        return user;
    }

    public void setUser(userData user) {
        this.user = user;
    }

    public userData getBean() {
        return bean;
    }

    public void setBean(userData bean) {
        this.bean = bean;
    }

    /**
     * userData is a static nested class, so it needs no outer UserInfoBean instance; its sex and
     * status are Strings, unlike the int sex of UserInfo2Bean.
     */
    public static class userData {
        private String id;
        private String username;
        private String mobile;
        private String headimgurl;
        private String sex;
        private String status;
        private String departId;
        private String departName;
        private String unionId;
        private String bindWx;
        /**
         * roles is null until set and is held by reference; to test for a role, a caller loops
         * over the list and compares each code.
         */
        private List<RolesDTO> roles;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getBindWx() {
            return bindWx;
        }

        public void setBindWx(String bindWx) {
            this.bindWx = bindWx;
        }

        public List<RolesDTO> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesDTO> roles) {
            this.roles = roles;
        }

        /**
         * Wraps one role code String; nothing here merges equal codes, so duplicates in the list
         * are kept.
         */
        public static class RolesDTO {
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
