package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing flight experiences: result, message and a data list.
 */
public class ExprerienceFlightBean {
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
     * One flight experience row.
     */
    public static class DataBean extends HomeOutBean.ExperienceBean {
        private String route;

        public String getRoute() {
            return route;
        }
    }
}
