/*
 * Holds one agreement text string with a plain getter and setter.
 */
package com.zalnerio.uav.home.bean;

public class AgreementBean {
    String agreementContent;

    public String getAgreementContent() {
        return agreementContent;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }
}
