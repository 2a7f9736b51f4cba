/*
 * Gives the introspection access to the String property mdcName through getMdcName and setMdcName.
 * Its metadata marks it Nonnull and NotBlank, so validation can check it.
 */
package io.micronaut.correlation;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

final class $CorrelationConfigurationProperties$Introspection$$3 extends AbstractBeanProperty {
    public $CorrelationConfigurationProperties$Introspection$$3(BeanIntrospection introspection) {
        // Same metadata as headerName: NotBlank and Nonnull are annotations, and Constraint is the
        // stereotype carried by NotBlank. Lookups by Constraint therefore return mdcName as a
        // constrained property.
        super(introspection, String.class, "mdcName", new DefaultAnnotationMetadata(null,null,(Map) AnnotationUtil.internMapOf("javax.validation.Constraint",AnnotationUtil.internMapOf("validatedBy",new Object[0])),(Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull",Collections.EMPTY_MAP,"javax.validation.constraints.NotBlank$List",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("javax.validation.constraints.NotBlank")})),(Map) AnnotationUtil.internMapOf("javax.validation.Constraint",AnnotationUtil.internListOf("javax.validation.constraints.NotBlank"))), null);
    }

    public Object readInternal(Object bean) {
        return ((CorrelationConfigurationProperties)bean).getMdcName();
    }

    /**
     * A non-String value fails the cast with ClassCastException.
     */
    public void writeInternal(Object bean, Object value) {
        ((CorrelationConfigurationProperties)bean).setMdcName((java.lang.String)value);    
    }
}
