package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of getBrand and getOrigin: result and a list of names in data.
 */
public class BrandBean {
    private String result;
    private List<String> data;

    public String getResult() {
        return result;
    }

    public List<String> getData() {
        return data;
    }
}
