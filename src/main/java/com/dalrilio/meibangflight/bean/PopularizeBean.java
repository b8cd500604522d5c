package com.dalrilio.meibangflight.bean;

/**
 * Reply of the popularize call: result, message and the user's invitation code with the invite
 * page url.
 */
public class PopularizeBean {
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
     * The invitation code and the page it is shared with.
     */
    public static class DataBean {
        private String invitationCode;
        private String url;

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getUrl() {
            return url;
        }
    }
}
