/*
 * Runtime marker for a class that carries a requested screen orientation and is inherited by
 * subclasses.
 */
package com.dalrilio.meibangflight.annotation;

import android.content.pm.ActivityInfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Screen orientation.
 *
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenOrientation {
    /**
     * Holds an ActivityInfo orientation constant and is portrait when omitted.
     */
    int orientation() default ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
}
