/*
 * Maps the job and talent list, with result and message at the top and rows under data. One row
 * type serves both kinds, so any key a reply omits leaves its field null. Values are filled by
 * reflection from the reply keys and read only through getters.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing jobs and talents: result, message and a data list.
 */
public class TalentBean {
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
     * One job or talent row.
     */
    public static class DataBean {
        private String talentId;
        private String title;
        private String skill;
        /**
         * pay, experience, education and investment are strings as sent, with no parsing, so a
         * screen shows them exactly as given.
         */
        private String pay;
        private String remarks;
        private String experience;
        private String education;
        private String contact;
        private String investment;

        public String getTalentId() {
            return talentId;
        }

        public String getTitle() {
            return title;
        }

        public String getSkill() {
            return skill;
        }

        public String getPay() {
            return pay;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getContact() {
            return contact;
        }

        public String getInvestment() {
            return investment;
        }
    }
}
