/*
 * Holds a reply that lists aircraft for sale, with each row filled by name from JSON keys. Row
 * ids, links and icons stay as plain strings.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing aircraft for sale: result, message and a data list.
 */
public class AircraftSalesBean {
    private String result;
    private String message;
    /**
     * Null when the reply has no data key; an empty array gives an empty list instead.
     */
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
     * One aircraft-for-sale row.
     */
    public static class DataBean {
        /**
         * The id is kept as a string, which matches the String aircraftSalesId that
         * AircraftSalesIn sends when asking for a detail.
         */
        private String aircraftSalesId;
        private String url;
        private String icon;
        private String title;
        private String brand;
        private String model;

        public String getAircraftSalesId() {
            return aircraftSalesId;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }
    }
}
