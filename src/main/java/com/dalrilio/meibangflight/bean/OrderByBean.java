/*
 * Holds a list of orders with getters only; fields are filled reflectively or stay null, and a
 * missing data list is null.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing flight experience orders: result, message and a data list.
 */
public class OrderByBean {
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
     * One flight experience order; state is the int order state.
     */
    public static class DataBean {
        private String orderId;
        private String title;
        private String appointment;
        /**
         * An int, unlike the String fields beside it, so a missing state reads as 0 rather than
         * null.
         */
        private int state;
        /**
         * Field eId with getter geteId; HomeIn's seteId fills a field of the same name on the
         * request side.
         */
        private String eId;
        private String amount;
        /**
         * A single String here, while OrderDetailBean keeps a list of passenger objects.
         */
        private String passenger;

        public String getOrderId() {
            return orderId;
        }

        public String getTitle() {
            return title;
        }

        public String getAppointment() {
            return appointment;
        }

        public int getState() {
            return state;
        }

        public String geteId() {
            return eId;
        }

        public String getAmount() {
            return amount;
        }

        public String getPassenger() {
            return passenger;
        }
    }
}
