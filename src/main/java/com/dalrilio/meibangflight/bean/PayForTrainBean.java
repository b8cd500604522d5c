package com.dalrilio.meibangflight.bean;

/**
 * Reply of paying an order from the balance: result, status and message.
 */
public class PayForTrainBean {
    private String result;
    private String message;
    private String status;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
