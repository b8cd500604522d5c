/*
 * Holds a reply that lists the user's own coupons, with fields filled by name from JSON. Amounts
 * stay as text, so any comparison against an order total needs parsing first.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing the user's coupons: result, message and a data list.
 */
public class CouponBean {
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
     * One coupon held by the user.
     */
    public static class DataBean {
        private String money;
        /**
         * fillMoney is read beside money; both are strings as sent.
         */
        private String fillMoney;
        /**
         * A held coupon is identified by couponUserId, while an offered coupon in CouponListBean
         * uses couponId, so the two ids are different keys.
         */
        private String couponUserId;
        private String description;
        private String endTime;

        public String getMoney() {
            return money;
        }

        public String getFillMoney() {
            return fillMoney;
        }

        public String getCouponUserId() {
            return couponUserId;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
