/*
 * Request body for certification, written out by field name, and any unset field is left out.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for the real-name certification call.
 */
public class CertificationBean {
    private String name;
    private String idNumber;
    private String userId;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
