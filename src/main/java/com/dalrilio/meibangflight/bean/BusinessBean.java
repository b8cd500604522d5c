package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of the business-service page: result and the page in data.
 */
public class BusinessBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Business-service page: images, contact details, link and service types.
     */
    public static class DataBean {
        private String remarks;
        private String contact;
        private String contactNumber;
        private String contactAddress;
        private String image;
        private String image2;
        private String image3;
        private String url;
        private List<TypeBean> type;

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

        public List<TypeBean> getType() {
            return type;
        }

        /**
         * One service type: label and photo.
         */
        public static class TypeBean {
            private String text;
            private String photo;

            public String getText() {
                return text;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
