/*
 * Holds a rating reply whose list is read at index 0, so a caller must check that the list is
 * non-null and non-empty before reading it. Each row joins the rating with the rated experience's
 * title, remarks and icon.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply holding an order's rating: result, message and a data list read at index 0.
 */
public class AppraiseBean {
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
     * A rating with the rated experience's title, remarks and icon.
     */
    public static class DataBean {
        private String userName;
        private String appraiseContent;
        private String appraiseDate;
        /**
         * The JSON keys are the field names eRemarks, eTitle and eIcon; the getters' capital E
         * does not affect how Gson fills the fields.
         */
        private String eRemarks;
        private String eTitle;
        /**
         * The rating level arrives as text, so parse it before using it as a number, for example
         * for a star count.
         */
        private String appraiseLevel;
        private String url;
        private String userIcon;
        private String eIcon;

        public String getUserName() {
            return userName;
        }

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public String getAppraiseDate() {
            return appraiseDate;
        }

        public String getERemarks() {
            return eRemarks;
        }

        public String getETitle() {
            return eTitle;
        }

        public String getAppraiseLevel() {
            return appraiseLevel;
        }

        public String getUrl() {
            return url;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getEIcon() {
            return eIcon;
        }
    }
}
