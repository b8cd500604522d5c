package com.dalrilio.meibangflight.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * view注解
 *
 */
@Inherited
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {

    /**
     * 此项值为非必需 View的id(若父容器是Activity,则此项忽略!)
     *
     */
    int id() default -1;

    /**
     * 父容器Id
     *
     */
    int parentViewId() default -1;
}
