package com.dalrilio.meibangflight.bean;

/**
 * Reply type of the second getAircraftSales declaration; no caller reads it.
 */
public class HotFlightBean {
}
