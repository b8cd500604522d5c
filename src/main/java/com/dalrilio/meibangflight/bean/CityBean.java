package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of getCity: result, message and the city names.
 */
public class CityBean {
    private String result;
    private String message;
    private List<String> data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
