package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of the order detail call: result, message and a one-item data list holding the order.
 */
public class OrderDetailBean {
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
     * Order detail: the order's fields, its branch (absent when the server sends none) and its
     * passengers.
     */
    public static class DataBean {
        private String orderId;
        private String title;
        private String appointment;
        private String amount;
        private int state;
        private String branch;
        private List<PassengerBean> passenger;

        public String getOrderId() {
            return orderId;
        }

        public String getTitle() {
            return title;
        }

        public String getAppointment() {
            return appointment;
        }

        public String getAmount() {
            return amount;
        }

        public int getState() {
            return state;
        }

        public String getBranch() {
            return branch;
        }

        public List<PassengerBean> getPassenger() {
            return passenger;
        }

        /**
         * One passenger of an order.
         */
        public static class PassengerBean {
            private String name;
            private String cardType;
            private String cardNum;

            public String getName() {
                return name;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCardNum() {
                return cardNum;
            }
        }
    }
}
