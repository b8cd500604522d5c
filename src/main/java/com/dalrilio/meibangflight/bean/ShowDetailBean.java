package com.dalrilio.meibangflight.bean;

/**
 * Reply of showDetail; no caller reads it.
 */
public class ShowDetailBean {
}
