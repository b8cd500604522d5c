/*
 * Holds an activity list reply. The fields are only read through getters and get their values from
 * JSON keys of the same name, so renaming a field stops it being filled.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing activities (collected activities): result, message and a data list.
 */
public class ActionBean {
    private String result;
    private String message;
    /**
     * Null when the reply has no data key, so check it before iterating.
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
     * One activity row.
     */
    public static class DataBean {
        private String activityId;
        private String title;
        /**
         * The collect count arrives as text, so parse it before doing any arithmetic.
         */
        private String collectNum;
        private String icon;
        private String url;

        public String getActivityId() {
            return activityId;
        }

        public String getTitle() {
            return title;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
