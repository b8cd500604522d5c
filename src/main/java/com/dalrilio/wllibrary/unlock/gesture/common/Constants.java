/*
 * Holds the int codes for the three states a gesture-lock point can be in, starting from 0 for an
 * untouched point.
 */
package com.dalrilio.wllibrary.unlock.gesture.common;

 public class Constants {
    /************************************** gestureview ******************************************/

    /**
     * 手势点正常状态(未被选中)
     */
    public static final int POINT_STATE_NORMAL = 0;

    /**
     * 手势点选中状态
     */
    public static final int POINT_STATE_SELECTED = 1;

    /**
     * 手势点错误状态(已被选中，但是解锁错误)
     */
    public static final int POINT_STATE_WRONG = 2;

}
