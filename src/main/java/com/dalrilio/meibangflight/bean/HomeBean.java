package com.dalrilio.meibangflight.bean;

/**
 * Common reply of many calls: result and message, plus orderId and amount where an order is made.
 */
public class HomeBean {
    private String result;
    private String message;
    private String orderId;
    private String amount;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }
}
