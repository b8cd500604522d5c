package com.dalrilio.meibangflight.bean;

/**
 * Reply of the history order call; no caller reads it.
 */
public class HistoryOrderBean {
}
