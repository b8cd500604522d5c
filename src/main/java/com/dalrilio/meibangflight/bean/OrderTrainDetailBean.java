/*
 * Holds one training order as a single data object rather than a list, with getters only. Fields
 * are filled reflectively or stay null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Reply of a training order detail: result, message and the order in data.
 */
public class OrderTrainDetailBean {
    private String result;
    private String message;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A training order; createDate is a time in milliseconds.
     */
    public static class DataBean {
        private String contactNumber;
        private String orderId;
        private String type;
        private String contact;
        /**
         * A long, so a missing value reads as 0, which formats as the start of the epoch rather
         * than failing.
         */
        private long createDate;
        private String amount;
        /**
         * orderCode sits beside orderId as a separate string; nothing here relates the two.
         */
        private String orderCode;

        public String getContactNumber() {
            return contactNumber;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }

        public String getContact() {
            return contact;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderCode() {
            return orderCode;
        }
    }
}
