package com.dalrilio.meibangflight.bean;

/**
 * Holder of the favourites list type shown by the main list screen.
 */
public class FavoritesByPidBean {

    /**
     * One favourites item: title, picture, price, coupon and sales.
     */
    public static class FavoritesListBean {
        private String title;
        private String couponInfo;
        private String zkFinalPriceWap;
        private String volume;
        private String pictUrl;

        public String getTitle() {
            return title;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public String getZkFinalPriceWap() {
            return zkFinalPriceWap;
        }

        public String getVolume() {
            return volume;
        }

        public String getPictUrl() {
            return pictUrl;
        }
    }
}
