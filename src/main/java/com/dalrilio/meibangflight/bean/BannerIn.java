package com.dalrilio.meibangflight.bean;

/**
 * Request body for jUser/bannerlist; type picks the banner set.
 */
public class BannerIn {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
