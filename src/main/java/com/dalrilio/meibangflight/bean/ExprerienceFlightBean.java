package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing flight experiences: result, message and a data list.
 */
public class ExprerienceFlightBean {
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
     * One flight experience row.
     */
    public static class DataBean {
        private String experienceId;
        private String title;
        private String city;
        private String time;
        private String model;
        private String price;
        private String brand;
        private String remarks;
        private String url;
        private String image;
        private String origPrice;
        private String icon;
        private String route;

        public String getExperienceId() {
            return experienceId;
        }

        public String getTitle() {
            return title;
        }

        public String getCity() {
            return city;
        }

        public String getTime() {
            return time;
        }

        public String getModel() {
            return model;
        }

        public String getPrice() {
            return price;
        }

        public String getBrand() {
            return brand;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getOrigPrice() {
            return origPrice;
        }

        public String getIcon() {
            return icon;
        }

        public String getRoute() {
            return route;
        }
    }
}
