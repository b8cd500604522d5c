/*
 * Maps the training order list, with result and message at the top and one order per row under
 * data. Fields are filled by reflection from the reply keys and read through getters, so absent
 * keys leave null.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing training orders: result, message and a data list.
 */
public class TrainOrderBean {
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
     * One training order; state is the String order state.
     */
    public static class DataBean {
        private String orderId;
        /**
         * amount is a string as sent, so it must be parsed before any arithmetic.
         */
        private String amount;
        private String state;
        private String type;
        private String contact;

        public String getOrderId() {
            return orderId;
        }

        public String getAmount() {
            return amount;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getContact() {
            return contact;
        }
    }
}
