package com.dalrilio.meibangflight.bean;

/**
 * Reply of jUser/getIcon: result, message and the new avatar URL.
 */
public class IconBean {
    private String result;
    private String message;
    private String icon;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }
}
