package com.dalrilio.meibangflight.bean;

/**
 * Reply of the supplies list call; no caller reads it.
 */
public class SuppliesBean {
}
