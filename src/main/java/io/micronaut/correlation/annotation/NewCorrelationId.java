package io.micronaut.correlation.annotation;

import io.micronaut.aop.Around;
import io.micronaut.context.annotation.Type;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotated method does not have access to Correlation Id from parent thread.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Target(ElementType.METHOD)
@Around
@Type(NewCorrelationIdInterceptor.class)
public @interface NewCorrelationId {

    /**
     *
     * @return correlation id
     */
    String value() default "";
}
