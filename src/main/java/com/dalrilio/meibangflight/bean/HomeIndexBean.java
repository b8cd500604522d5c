package com.dalrilio.meibangflight.bean;

/**
 * Reply of getIndex; no caller reads it.
 */
public class HomeIndexBean {

    /**
     * Home index row type; callers only keep it in a list.
     */
    public static class DataBean {
    }
}
