/*
 * An empty type with no fields or methods, so instances carry no data.
 */
package com.dalrilio.meibangflight.bean;

public class MomentsInfo {
}
