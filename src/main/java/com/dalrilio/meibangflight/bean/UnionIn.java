/*
 * Built through setters only; total is a string, so the amount is sent as whatever text the caller
 * formats.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for a UnionPay payment or recharge.
 */
public class UnionIn {
    private String orderId;
    private String total;
    private String userId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
