/*
 * Holds a payment reply made of an order string and an integer result code, 0 in the sample.
 * Unlike UnionBean, the code here is an int.
 */
package com.dalrilio.meibangflight.bean;

public class ZfbOut {

    /**
     * result_code : 0
     */

    private String orderStr;
    private int result_code;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }
}
