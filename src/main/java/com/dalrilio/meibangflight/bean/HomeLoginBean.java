package com.dalrilio.meibangflight.bean;

/**
 * Reply of the code and account calls: result and message.
 */
public class HomeLoginBean {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
