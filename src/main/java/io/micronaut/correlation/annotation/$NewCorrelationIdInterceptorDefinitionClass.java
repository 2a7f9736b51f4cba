/*
 * Stands in for the NewCorrelationIdInterceptor bean definition, exposing its bean type,
 * definition type and annotation metadata without creating the definition; load() constructs the
 * definition only when it is asked for. The static blocks run in textual order. The first builds
 * the metadata once. The second registers the Indexed annotation type.
 */
package io.micronaut.correlation.annotation;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.correlation.CorrelationConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference to the bean definition for {@link io.micronaut.correlation.annotation.NewCorrelationIdInterceptor}.
 *
 */
public class $NewCorrelationIdInterceptorDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Assigned once in the static block and also returned by the definition's
     * resolveAnnotationMetadata, so both classes share this one instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    /**
     * Uses the Interceptor class when it can be loaded; on any Throwable it falls back to the
     * class name so the metadata can still be built.
     */
    static AnnotationClassValue interceptorClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(Interceptor.class);
        }
        catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.aop.Interceptor");
        }
    }

    /**
     * Same fallback as interceptorClassValue, applied to the Indexed annotation type.
     */
    static AnnotationClassValue indexedClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(Indexed.class);
        }
        catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    static {
        // The five maps are declared annotations (Requirements, Singleton), declared stereotypes,
        // all stereotypes, all annotations (which adds Indexes naming Interceptor), and
        // annotations grouped by stereotype, where Scope maps to Singleton.
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{new AnnotationClassValue(CorrelationConfiguration.class)}))}), "javax.inject.Singleton", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{new AnnotationClassValue(CorrelationConfiguration.class)}))}), "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", interceptorClassValue()))})),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
    }

    static {
        // Hands the Indexed class value, or its by-name fallback, to DefaultAnnotationMetadata's
        // registry of annotation types.
        DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
    }

    public $NewCorrelationIdInterceptorDefinitionClass() {
        // The bean type and the definition class are given as names, so creating this reference
        // loads neither class.
        super("io.micronaut.correlation.annotation.NewCorrelationIdInterceptor"
            , "io.micronaut.correlation.annotation.$NewCorrelationIdInterceptorDefinition"
        );
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a fresh definition; any caching is left to the caller.
        return new $NewCorrelationIdInterceptorDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        // Returns the class without instantiating it, unlike load().
        return $NewCorrelationIdInterceptorDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return NewCorrelationIdInterceptor.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // The same static instance the definition returns, so the metadata can be queried without
        // loading the definition.
        return $ANNOTATION_METADATA;
    }
}
