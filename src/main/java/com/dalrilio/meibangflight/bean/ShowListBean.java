package com.dalrilio.meibangflight.bean;

/**
 * Reply of showList; no caller reads it.
 */
public class ShowListBean {
}
