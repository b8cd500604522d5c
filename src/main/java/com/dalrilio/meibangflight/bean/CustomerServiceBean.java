package com.dalrilio.meibangflight.bean;

/**
 * Reply of jUser/customerService: result and the contact details in data.
 */
public class CustomerServiceBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Customer service QQ, e-mail and phone.
     */
    public static class DataBean {
        private String qq;
        private String email;
        private String phone;

        public String getQq() {
            return qq;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
