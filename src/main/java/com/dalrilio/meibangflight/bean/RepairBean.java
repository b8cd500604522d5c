/*
 * Maps the repair page reply, with result at the top level and the whole page as one data object,
 * whose person rows carry each staff member's page. Values are filled by reflection from the reply
 * keys and only read through getters, so any key absent from the reply leaves its field null,
 * lists included.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of the repair page: result and the page in data.
 */
public class RepairBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Repair page: images, text, contact details, qualifications, staff and process steps.
     */
    public static class DataBean {
        private String contact;
        private String contactNumber;
        private String contactAddress;
        private String remarks;
        /**
         * The three pictures come as separate fields, image, image2 and image3, not as a list, so
         * a fourth picture would need a new field and getter.
         */
        private String image;
        private String image2;
        private String image3;
        private String url;
        /**
         * qualifications and process are plain string lists kept in reply order, so a screen shows
         * the process steps in the sequence the server sends them; person holds structured rows
         * instead.
         */
        private List<String> qualifications;
        private List<PersonBean> person;
        private List<String> process;

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getRemarks() {
            return remarks;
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

        public List<String> getQualifications() {
            return qualifications;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public List<String> getProcess() {
            return process;
        }

        /**
         * One repair staff member; detail is HTML.
         */
        public static class PersonBean {
            private String name;
            private String title;
            private String remarks;
            private String icon;
            private String detail;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getIcon() {
                return icon;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
