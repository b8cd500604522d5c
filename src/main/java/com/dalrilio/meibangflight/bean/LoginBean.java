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
    public static class DataBean extends RegisteredBean.DataBean {
        private String payPasswordState;

        public String getPayPasswordState() {
            return payPasswordState;
        }
    }
}
