/*
 * Holds the passenger list reply with getters only; its fields are filled reflectively or stay
 * null.
 */
package com.dalrilio.meibangflight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the user's passengers: result and a data list.
 */
public class PassengerBean {
    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One passenger; serializable because lists of them travel in an Intent.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field is a String, which Java serialization writes directly; adding a field of a
         * non-serializable type would make writing a row fail.
         */
        private String cardType;
        private String name;
        private String cardNum;
        /**
         * Matches HomeIn's passengerId field for requests about one passenger.
         */
        private String passengerId;
        private String personWeight;
        private String personType;
        private String phone;

        public String getCardType() {
            return cardType;
        }

        public String getName() {
            return name;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public String getPersonWeight() {
            return personWeight;
        }

        public String getPersonType() {
            return personType;
        }

        public String getPhone() {
            return phone;
        }
    }
}
