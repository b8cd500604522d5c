/*
 * Holds a reply with a result code and a tn value, both kept as strings so result_code keeps
 * leading zeros such as "0000".
 */
package com.dalrilio.meibangflight.bean;

public class UnionBean {

    /**
     * tn : 708550183407115800101
     * result_code : 0000
     */

    private String result_code;
    private String tn;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
