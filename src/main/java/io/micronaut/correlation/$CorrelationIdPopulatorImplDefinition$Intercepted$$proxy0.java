/*
 * Presents the same populate signature, with the same annotation metadata, as an executable method
 * bound to one intercepted proxy instance. When the interceptor chain built by that proxy reaches
 * its end, it invokes this object. invokeInternal then ignores the instance it is given and calls
 * into the stored parent through `$$access0`, which reaches the superclass populate. The original
 * body therefore runs without re-entering the overriding populate, which would start the chain
 * again.
 */
package io.micronaut.correlation;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

class $CorrelationIdPopulatorImplDefinition$Intercepted$$proxy0 extends AbstractExecutableMethod {
  /**
   * The proxy whose inherited body runs at the end of the chain. It is set once, in the
   * constructor.
   */
  private final $CorrelationIdPopulatorImplDefinition$Intercepted $parent;

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Reuses exec1's static metadata, so interceptor resolution done through either descriptor
    // sees the same Validated, Around and Type entries.
    return $CorrelationIdPopulatorImplDefinition$$exec1.$ANNOTATION_METADATA;
  }

  public $CorrelationIdPopulatorImplDefinition$Intercepted$$proxy0(
      $CorrelationIdPopulatorImplDefinition$Intercepted $intercepted) {
    // The argument list matches exec1's exactly, including the Nonnull and NotBlank metadata that
    // validation reads from `correlationId`.
    super(io.micronaut.correlation.CorrelationIdPopulatorImpl.class, "populate", Argument.VOID, new Argument[] {Argument.of(java.lang.String.class,"correlationId",new DefaultAnnotationMetadata(
    	(Map) AnnotationUtil.internMapOf(
    		"javax.annotation.Nonnull", Collections.EMPTY_MAP,
    		"javax.validation.constraints.NotBlank$List", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue("javax.validation.constraints.NotBlank")})
    	),
    		(Map) AnnotationUtil.internMapOf("javax.validation.Constraint", AnnotationUtil.internMapOf("validatedBy",new Object[]{})),
    		(Map) AnnotationUtil.internMapOf("javax.validation.Constraint", AnnotationUtil.internMapOf("validatedBy",new Object[]{})),
    	(Map) AnnotationUtil.internMapOf(
    		"javax.annotation.Nonnull", Collections.EMPTY_MAP,
    		"javax.validation.constraints.NotBlank$List", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue("javax.validation.constraints.NotBlank")})
    	),
    		(Map) AnnotationUtil.internMapOf(
    			"javax.validation.Constraint",
    			AnnotationUtil.internListOf("javax.validation.constraints.NotBlank")
    		)
    ),null)});
    $parent = $intercepted;
  }

  @Override
  public final boolean isAbstract() {
    return false;
  }

  @Override
  public final boolean isSuspend() {
    return false;
  }

  /**
   * The instance parameter is unused. The call always goes to `$parent`, because calling populate
   * on the proxy would loop back into a new interceptor chain.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Object invokeInternal(Object instance, Object[] args) {
    $CorrelationIdPopulatorImplDefinition$Intercepted.$$access0($parent, (java.lang.String) args[0]);
    return null;
  }

  @Override
  public final Method resolveTargetMethod() {
    return ReflectionUtils.getRequiredMethod(io.micronaut.correlation.CorrelationIdPopulatorImpl.class, "populate", java.lang.String.class);
  }
}
