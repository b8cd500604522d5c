package com.dalrilio.meibangflight.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 资源注解
 *
 */
@Inherited
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Resource {
    /**
     * 字符串
     *
     */
    int string() default -1;

    /**
     * 颜色
     *
     */
    int color() default -1;

    /**
     * 图片资源
     *
     */
    int drawable() default -1;

    /**
     * 尺寸
     *
     */
    int dimen() default -1;
}
