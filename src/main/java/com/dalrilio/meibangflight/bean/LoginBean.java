package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of login and binding: result, message and the user as data[0].
 */
public class LoginBean {
    private String result;
    private String message;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The signed-in user.
     */
    public static class DataBean {
        private String userId;
        private String type;
        private String phone;
        private String userName;
        private String nickName;
        private String icon;
        private String balance;
        private String auditState;
        private String payPasswordState;

        public String getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIcon() {
            return icon;
        }

        public String getBalance() {
            return balance;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getPayPasswordState() {
            return payPasswordState;
        }
    }
}
