/*
 * Holds a reply that lists coupons on offer, filled by name from JSON. Each row has its own
 * couponId, which is a different key from CouponBean's couponUserId.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing coupons on offer: result, message and a data list.
 */
public class CouponListBean {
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
     * One coupon on offer.
     */
    public static class DataBean {
        private String money;
        private String fillMoney;
        private String endTime;
        /**
         * The only id on an offered coupon, kept as a string.
         */
        private String couponId;

        public String getMoney() {
            return money;
        }

        public String getFillMoney() {
            return fillMoney;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCouponId() {
            return couponId;
        }
    }
}
