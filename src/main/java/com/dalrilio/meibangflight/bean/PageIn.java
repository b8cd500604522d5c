/*
 * Carries a page number and optional city and title filters through setters only, so values leave
 * it only by reflective serialization and unset filters stay null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for paged lists and search.
 */
public class PageIn {
    private String pageNo;
    private String city;
    private String title;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
