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
     * Business-service page: the trusteeship page's images, contact details and link, and the
     * service types.
     */
    public static class DataBean extends HostedIndexBean.DataBean {
        private List<TypeBean> type;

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
