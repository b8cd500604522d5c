/*
 * Holds a cooperation page reply; the page sits in one nested object rather than a list, and a
 * missing data key leaves getData null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Reply of jUser/cooperation: result and the cooperation page in data.
 */
public class CooperationBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Cooperation text and contact details.
     */
    public static class DataBean {
        private String contact;
        private String remarks;
        private String contactAddress;
        /**
         * Address and number are separate keys from the contact name, and each may be null on its
         * own.
         */
        private String contactNumber;

        public String getContact() {
            return contact;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactNumber() {
            return contactNumber;
        }
    }
}
