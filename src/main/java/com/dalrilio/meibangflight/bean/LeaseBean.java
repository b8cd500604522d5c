/*
 * Holds the lease list reply with getters only; fields are filled reflectively or stay null.
 * modelList holds plain model-name strings beside the rows, and no code links a row's model field
 * to that list.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing aircraft for lease: result, message, a data list and the model names.
 */
public class LeaseBean {
    private String result;
    private String message;
    private List<DataBean> data;
    private List<String> modelList;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<String> getModelList() {
        return modelList;
    }

    /**
     * One aircraft-for-lease row.
     */
    public static class DataBean {
        /**
         * Row id; HomeIn has a field of the same name, aircraftLeaseId, for request bodies.
         */
        private String aircraftLeaseId;
        private String title;
        private String brand;
        private String url;
        private String icon;
        private String model;

        public String getAircraftLeaseId() {
            return aircraftLeaseId;
        }

        public String getTitle() {
            return title;
        }

        public String getBrand() {
            return brand;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getModel() {
            return model;
        }
    }
}
