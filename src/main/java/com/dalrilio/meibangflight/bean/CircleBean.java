package com.dalrilio.meibangflight.bean;

/**
 * Reply of the circle like/comment calls: result, message and integralState.
 */
public class CircleBean {
    private String result;
    private String message;
    private String integralState;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getIntegralState() {
        return integralState;
    }
}
