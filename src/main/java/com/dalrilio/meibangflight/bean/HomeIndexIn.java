package com.dalrilio.meibangflight.bean;

/**
 * Request body type for getIndex; callers only declare it.
 */
public class HomeIndexIn {
}
