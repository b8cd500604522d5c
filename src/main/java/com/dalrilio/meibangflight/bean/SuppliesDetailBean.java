package com.dalrilio.meibangflight.bean;

/**
 * Reply of the supplies detail call; no caller reads it.
 */
public class SuppliesDetailBean {
}
