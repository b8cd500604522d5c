/*
 * Holds a news list reply with getters only. Its fields are filled reflectively or stay null, and
 * a missing data list is null rather than empty.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing news: result, message and a data list.
 */
public class NewsBean {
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
     * One news row.
     */
    public static class DataBean {
        private String newsId;
        private String title;
        private String content;
        private String url;
        /**
         * A String here, while the request side sends newsType through HomeIn.
         */
        private String type;
        private String photo;
        /**
         * collectionState and collectNum are both strings; nothing here keeps the count in step
         * with the state.
         */
        private String collectionState;
        private String collectNum;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCollectionState() {
            return collectionState;
        }

        public String getCollectNum() {
            return collectNum;
        }
    }
}
