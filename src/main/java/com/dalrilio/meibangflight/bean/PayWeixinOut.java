/*
 * Holds the fields a WeChat app payment needs, read from the server's prepay reply through getters
 * only. Nothing in the class assigns the fields, so values arrive only by reflection when the
 * reply is deserialized, and any key the reply lacks leaves its field null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * WeChat prepay parameters made by the server, with result_code.
 */
public class PayWeixinOut {
    private String result_code;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getResult_code() {
        return result_code;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
