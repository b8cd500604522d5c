package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of the repair staff call: result, message and the staff list.
 */
public class ZhuanjiaBean {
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
     * Repair staff page: the staff rows.
     */
    public static class DataBean {
        private List<PersonBean> person;

        public List<PersonBean> getPerson() {
            return person;
        }

        /**
         * One repair staff member; detail is the HTML of the person's page.
         */
        public static class PersonBean extends RepairBean.DataBean.PersonBean {
    }
    }
}
