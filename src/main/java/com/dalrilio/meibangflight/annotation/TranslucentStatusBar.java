/*
 * Runtime marker for a class, inherited by subclasses, asking for a translucent status bar with an
 * optional colour.
 */
package com.dalrilio.meibangflight.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 透明状态栏注解
 *
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TranslucentStatusBar {
    int color() default -1;

    /**
     * The colour given as text, empty when unset.
     */
    String sColor() default "";
}
