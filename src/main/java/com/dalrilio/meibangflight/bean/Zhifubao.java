/*
 * Built through setters only. total_amount is a boxed Double that stays null until set, while
 * userid is an int that defaults to 0.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for an Alipay payment or recharge.
 */
public class Zhifubao {
    private String orderId;
    private Double total_amount;
    private int userid;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTotal_amount(Double total_amount) {
        this.total_amount = total_amount;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
