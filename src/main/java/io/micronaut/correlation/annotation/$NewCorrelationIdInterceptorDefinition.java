/*
 * Describes to the bean container how to create the singleton NewCorrelationIdInterceptor, which
 * is only enabled when a CorrelationConfiguration bean is present and is indexed under
 * Interceptor. The constructor records this metadata together with two constructor arguments, a
 * CorrelationIdGenerator at index 0 and a CorrelationIdPopulator at index 1. build() resolves
 * those arguments by index from the context, constructs the interceptor and passes it through
 * injectBean. The annotation metadata used at run time comes from the static field of
 * $NewCorrelationIdInterceptorDefinitionClass, and getTypeArgumentsMap supplies the generic
 * arguments of the interfaces the interceptor implements.
 */
package io.micronaut.correlation.annotation;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.correlation.CorrelationConfiguration;
import io.micronaut.correlation.CorrelationIdGenerator;
import io.micronaut.correlation.CorrelationIdPopulator;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link io.micronaut.correlation.annotation.NewCorrelationIdInterceptor}.
 *
 */
@SuppressWarnings("unchecked")
class $NewCorrelationIdInterceptorDefinition extends AbstractBeanDefinition<NewCorrelationIdInterceptor> implements BeanFactory<NewCorrelationIdInterceptor> {
    /**
     * Passes everything straight to AbstractBeanDefinition; the no-argument constructor below is
     * the one that supplies concrete values.
     */
    protected $NewCorrelationIdInterceptorDefinition(Class beanType, AnnotationMetadata metadata, boolean isSingleton, Argument[] arguments) {
        super(beanType, metadata, isSingleton, arguments);
    }

    public $NewCorrelationIdInterceptorDefinition() {
        // The metadata matches $ANNOTATION_METADATA, with an empty layer added to the hierarchy.
        // The order of the Argument array fixes the indices used in build(): 0 is the generator
        // and 1 is the populator.
        this(NewCorrelationIdInterceptor.class, new AnnotationMetadataHierarchy(new io.micronaut.core.annotation.AnnotationMetadata[]{new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{new AnnotationClassValue(CorrelationConfiguration.class)}))}), "javax.inject.Singleton", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{new AnnotationClassValue(CorrelationConfiguration.class)}))}), "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", interceptorClassValue()))})),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),AnnotationMetadata.EMPTY_METADATA}), false, new Argument[]{Argument.of(io.micronaut.correlation.CorrelationIdGenerator.class,"correlationIdGenerator",null,null),Argument.of(io.micronaut.correlation.CorrelationIdPopulator.class,"correlationIdPopulator",null,null)});
    }

    /**
     * If loading the Interceptor class throws anything, a by-name AnnotationClassValue is built
     * instead, so building the metadata does not fail.
     */
    static AnnotationClassValue interceptorClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(Interceptor.class);
        }
        catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.aop.Interceptor");
        }
    }

    @Override
    public NewCorrelationIdInterceptor build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<NewCorrelationIdInterceptor> definition) {
        // Arguments are fetched by position, so reordering the Argument array in the constructor
        // would pass the wrong bean to each parameter.
        return (NewCorrelationIdInterceptor) injectBean(resolutionContext,context,new NewCorrelationIdInterceptor((io.micronaut.correlation.CorrelationIdGenerator)super.getBeanForConstructorArgument(resolutionContext, context, 0),(io.micronaut.correlation.CorrelationIdPopulator)super.getBeanForConstructorArgument(resolutionContext, context, 1)));
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The cast requires the context to be a DefaultBeanContext; any other BeanContext type
        // throws ClassCastException here.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the single shared metadata instance, which triggers the reference class's static
        // initialisation on first use.
        return $NewCorrelationIdInterceptorDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Interceptor and MethodInterceptor each map to two Object arguments named T and R,
        // matching MethodInterceptor<Object, Object>. Ordered has no type parameters, so its entry
        // is null.
        return CollectionUtils.mapOf("io.micronaut.aop.Interceptor",new Argument[]{Argument.of(java.lang.Object.class,"T"),Argument.of(java.lang.Object.class,"R")},"io.micronaut.aop.MethodInterceptor",new Argument[]{Argument.of(java.lang.Object.class,"T"),Argument.of(java.lang.Object.class,"R")},"io.micronaut.core.order.Ordered",null);
    }
}
