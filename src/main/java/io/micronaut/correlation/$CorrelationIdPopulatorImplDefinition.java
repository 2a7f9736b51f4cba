/*
 * A bean definition that tells the Micronaut context how to build CorrelationIdPopulatorImpl from
 * a single CorrelationConfiguration constructor argument. Its annotation metadata marks the bean
 * Singleton and names CorrelationIdPopulatorImpl as the DefaultImplementation. The public
 * constructor passes that metadata and the argument list to the protected one, which also
 * registers exec1 as the executable populate method. build resolves argument 0 from the context,
 * constructs the instance and then runs injection on it.
 */
package io.micronaut.correlation;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $CorrelationIdPopulatorImplDefinition extends AbstractBeanDefinition<CorrelationIdPopulatorImpl> implements BeanFactory<CorrelationIdPopulatorImpl> {

  protected $CorrelationIdPopulatorImplDefinition(Class instanceType, AnnotationMetadata annotationMetadata,
      boolean isSingleton, Argument[] constructorArgs) {
    super(instanceType, annotationMetadata, isSingleton, constructorArgs);
    // This runs for each definition instance, whichever constructor created it.
    super.addExecutableMethod(new $CorrelationIdPopulatorImplDefinition$$exec1());
  }

  /**
   * The hierarchy pairs the class metadata with empty metadata. The constructor argument carries
   * neither annotations nor type arguments, shown by the two nulls.
   */
  public $CorrelationIdPopulatorImplDefinition() {
    this(CorrelationIdPopulatorImpl.class,new AnnotationMetadataHierarchy(
    	new DefaultAnnotationMetadata(
    		(Map) AnnotationUtil.internMapOf(
    			"javax.inject.Singleton", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"javax.inject.Scope", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"javax.inject.Scope", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"javax.inject.Singleton", Collections.EMPTY_MAP,
    			"io.micronaut.context.annotation.DefaultImplementation", AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0())
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")
    		)
    	),
    	AnnotationMetadata.EMPTY_METADATA
    ),false,new Argument[] {Argument.of(CorrelationConfiguration.class,"correlationConfiguration",null,null)});
  }

  static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(io.micronaut.correlation.CorrelationIdPopulatorImpl.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.correlation.CorrelationIdPopulatorImpl");
    }
  }

  @Override
  public CorrelationIdPopulatorImpl build(BeanResolutionContext resolutionContext,
      final BeanContext context, final BeanDefinition definition) {
    // Index 0 matches the single entry in the constructor argument array, so the context supplies
    // the CorrelationConfiguration bean. The cast fails if it resolves to anything else.
    CorrelationIdPopulatorImpl $instance = new CorrelationIdPopulatorImpl((CorrelationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0));
    $instance = (CorrelationIdPopulatorImpl) injectBean(resolutionContext, context, $instance);
    return $instance;
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, final BeanContext context, Object bean) {
    // Casts the context to DefaultBeanContext, so any other BeanContext implementation throws
    // ClassCastException here.
    return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Returns the shared static metadata from the reference class, so the definition and its
    // reference report the same object.
    return $CorrelationIdPopulatorImplDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // Keys the CorrelationIdPopulator interface name to null, so no type arguments are recorded
    // for it.
    return CollectionUtils.mapOf("io.micronaut.correlation.CorrelationIdPopulator",null);
  }
}
