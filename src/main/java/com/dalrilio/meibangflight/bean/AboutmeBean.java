package com.dalrilio.meibangflight.bean;

/**
 * Reply of jUser/aboutUs: result, message and the about-us page in data.
 */
public class AboutmeBean {
    private String result;
    private String message;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Title and text of the about-us page.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
