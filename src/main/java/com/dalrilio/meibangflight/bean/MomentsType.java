/*
 * Integer codes for kinds of moment content; EMPTY_CONTENT is zero and each other code is a single
 * bit.
 */
package com.dalrilio.meibangflight.bean;

public interface MomentsType {
    int EMPTY_CONTENT = 0x0;
    int TEXT_ONLY = 0x1;
    int MULTI_IMAGES = 0x2;
    int WEB = 0x4;
}
