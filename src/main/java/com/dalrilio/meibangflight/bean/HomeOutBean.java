/*
 * Holds the getHome reply as private fields with getters only, filled reflectively or left null.
 * Two state strings and an explanation sit beside result, with three row lists next to them.
 * ActivityBean declares nothing of its own, so activity rows take their whole shape from
 * ActionBean.DataBean. A missing list stays null rather than empty.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Flat reply of getHome: badges, explanation and the activity, experience and training lists.
 */
public class HomeOutBean {
    private String result;
    /**
     * Because ActivityBean only extends ActionBean.DataBean, any change to that type changes what
     * these rows hold.
     */
    private List<ActivityBean> activity;
    /**
     * signState and messageState are plain strings whose values are not interpreted here.
     */
    private String signState;
    private String messageState;
    private String explanation;
    private List<ExperienceBean> experience;
    private List<TrainBean> train;

    public String getResult() {
        return result;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public String getSignState() {
        return signState;
    }

    public String getMessageState() {
        return messageState;
    }

    public String getExplanation() {
        return explanation;
    }

    public List<ExperienceBean> getExperience() {
        return experience;
    }

    public List<TrainBean> getTrain() {
        return train;
    }

    /**
     * One activity on the home page.
     */
    public static class ActivityBean extends ActionBean.DataBean {
    }

    /**
     * One flight experience on the home page.
     */
    public static class ExperienceBean {
        private String experienceId;
        private String title;
        private String city;
        private String time;
        private String model;
        /**
         * price and origPrice are kept as strings and are never compared in this class.
         */
        private String price;
        private String brand;
        private String remarks;
        private String url;
        private String image;
        private String origPrice;
        private String icon;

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
    }

    /**
     * One training course on the home page.
     */
    public static class TrainBean {
        /**
         * Training rows carry no price, city or time fields, unlike experience rows.
         */
        private String trainId;
        private String title;
        private String url;
        private String icon;

        public String getTrainId() {
            return trainId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }
    }
}
