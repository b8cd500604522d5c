package com.dalrilio.meibangflight.bean;

/**
 * Reply of payAction/zxPay; no caller reads it.
 */
public class ZxPayOut {
}
