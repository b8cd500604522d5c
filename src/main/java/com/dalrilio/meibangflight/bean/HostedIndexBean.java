/*
 * Holds the reply with status in result and the page fields nested under data, unlike the flat
 * replies that put fields beside result. Nothing here assigns the fields, so each is null until
 * filled reflectively.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Reply of the trusteeship/route page: result and the page in data.
 */
public class HostedIndexBean {
    private String result;
    /**
     * Null when the reply has no data object, so callers should null-check getData() before
     * reading its fields.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Trusteeship/route page: images, text, contact details and link.
     */
    public static class DataBean {
        private String remarks;
        private String contact;
        private String contactNumber;
        private String contactAddress;
        private String explanation;
        /**
         * Three fixed image slots rather than a list; any of them can be null on its own.
         */
        private String image;
        private String image2;
        private String image3;
        private String url;

        public String getRemarks() {
            return remarks;
        }

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getImage() {
            return image;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getUrl() {
            return url;
        }
    }
}
