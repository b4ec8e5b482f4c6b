/*
 * Mutable holder of six int status codes with one getter/setter pair per field; nothing here
 * validates or interprets the codes, so their meaning is set by whoever fills and reads the bean.
 */
package com.zalnerio.uav.flight.bean;

public class UserFileInfoBean {

    /**
     * All six fields are primitive ints left at Java's default 0 until a setter runs, so a bean
     * that was never populated reports 0 for every status and cannot be told apart by value from
     * one explicitly set to 0.
     */
    private int businessLicenseStatus;
    private int caacCertVerified;
    private int employerRealNameStatus;
    private int enterpriseCertStatus;
    private int personalCertStatus;
    private int pilotRealNameStatus;

    /**
     * Accessors are declared in a different order from the fields; the order carries no meaning,
     * since each pair touches only its own field.
     */
    public int getPilotRealNameStatus() {
        return pilotRealNameStatus;
    }

    public void setPilotRealNameStatus(int pilotRealNameStatus) {
        this.pilotRealNameStatus = pilotRealNameStatus;
    }

    public int getEmployerRealNameStatus() {
        return employerRealNameStatus;
    }

    public void setEmployerRealNameStatus(int employerRealNameStatus) {
        this.employerRealNameStatus = employerRealNameStatus;
    }

    public int getBusinessLicenseStatus() {
        return businessLicenseStatus;
    }

    public void setBusinessLicenseStatus(int businessLicenseStatus) {
        this.businessLicenseStatus = businessLicenseStatus;
    }

    public int getCaacCertVerified() {
        return caacCertVerified;
    }

    public void setCaacCertVerified(int caacCertVerified) {
        this.caacCertVerified = caacCertVerified;
    }

    public int getPersonalCertStatus() {
        return personalCertStatus;
    }

    public void setPersonalCertStatus(int personalCertStatus) {
        this.personalCertStatus = personalCertStatus;
    }

    public int getEnterpriseCertStatus() {
        return enterpriseCertStatus;
    }

    public void setEnterpriseCertStatus(int enterpriseCertStatus) {
        this.enterpriseCertStatus = enterpriseCertStatus;
    }


}
