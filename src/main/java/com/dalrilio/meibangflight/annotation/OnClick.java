package com.dalrilio.meibangflight.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件点击事件监听注解
 *
 */
@Inherited
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    /**
     * View的id
     *
     */
    int id() default -1;

    /**
     * 当注释域为FIELD类型的时候此项值必须填写!
     * 听过此项来动态获取View对象
     */
    int parentViewId() default -1;

    /**
     * 外部方法名称
     *
     */
    String methodName() default "";
}
