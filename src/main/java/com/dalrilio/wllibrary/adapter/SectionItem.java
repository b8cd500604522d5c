/*
 * Base for list entries that report one of three level constants (grand, parent or child) through
 * getType().
 */
package com.dalrilio.wllibrary.adapter;

public abstract class SectionItem{
    public static final int  TYPE_GRAND = 1002;
    public static final int  TYPE_PARENT = 1003;
    public static final int  TYPE_CHILD = 1004;

    public abstract int getType();
}
