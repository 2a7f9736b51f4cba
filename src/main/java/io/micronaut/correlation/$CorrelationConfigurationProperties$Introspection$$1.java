/*
 * Gives the introspection access to the String property headerName through getHeaderName and
 * setHeaderName. The property metadata marks it Nonnull and NotBlank, so validation can check it.
 */
package io.micronaut.correlation;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

final class $CorrelationConfigurationProperties$Introspection$$1 extends AbstractBeanProperty {
    public $CorrelationConfigurationProperties$Introspection$$1(BeanIntrospection introspection) {
        // The property metadata lists NotBlank and Nonnull as annotations and Constraint as the
        // stereotype carried by NotBlank. A lookup by Constraint therefore finds this property as
        // constrained, and its NotBlank rule can be enforced.
        super(introspection, String.class, "headerName", new DefaultAnnotationMetadata(null,null,(Map) AnnotationUtil.internMapOf("javax.validation.Constraint",AnnotationUtil.internMapOf("validatedBy",new Object[0])),(Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull",Collections.EMPTY_MAP,"javax.validation.constraints.NotBlank$List",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("javax.validation.constraints.NotBlank")})),(Map) AnnotationUtil.internMapOf("javax.validation.Constraint",AnnotationUtil.internListOf("javax.validation.constraints.NotBlank"))), null);
    }

    public Object readInternal(Object bean) {
        return ((CorrelationConfigurationProperties)bean).getHeaderName();
    }

    /**
     * The cast throws ClassCastException if the value given is not a String.
     */
    public void writeInternal(Object bean, Object value) {
        ((CorrelationConfigurationProperties)bean).setHeaderName((java.lang.String)value);    
    }
}
