package com.dalrilio.meibangflight.bean;

/**
 * Flat reply of the user's balance, points and total balance next to result.
 */
public class IntegralByIdBean {
    private String result;
    private String message;
    private String balance;
    private String integral;
    private String cumBalance;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getBalance() {
        return balance;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCumBalance() {
        return cumBalance;
    }
}
