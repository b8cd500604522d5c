/*
 * Maps the training list reply: the course rows under data, plus modelList and trainProcessUrl
 * beside them at the top level. Values are filled by reflection and read through getters, so
 * absent keys leave null.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing training courses: result, message, a data list, model names and the process page.
 */
public class TrainBean {
    private String result;
    private String message;
    private List<DataBean> data;
    private String trainProcessUrl;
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

    public String getTrainProcessUrl() {
        return trainProcessUrl;
    }

    public List<String> getModelList() {
        return modelList;
    }

    /**
     * One training course row.
     */
    public static class DataBean extends HomeOutBean.TrainBean {
        /**
         * Adds brand, model and amount to the home page training row, so a row here has all of
         * that row's fields plus these three.
         */
        private String brand;
        private String model;
        private String amount;

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }

        public String getAmount() {
            return amount;
        }
    }
}
