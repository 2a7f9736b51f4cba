/*
 * Describes the `populate(String)` method of CorrelationIdPopulatorImpl to the Micronaut runtime
 * as an executable method. It records the declaring type, the name, a void return and one
 * `correlationId` argument that carries Nonnull and NotBlank constraint metadata. Its method-level
 * metadata adds Validated, Executable, Around and a Type naming ValidatingInterceptor on top of
 * the class-level metadata held by the definition-class reference, so the container can see which
 * interceptors apply. Direct calls go to the target instance through invokeInternal, and
 * reflection is used only when a Method object is requested.
 */
package io.micronaut.correlation;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.validation.ValidatingInterceptor;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

class $CorrelationIdPopulatorImplDefinition$$exec1 extends AbstractExecutableMethod {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    // The hierarchy joins the class-level metadata with this method's own, so a lookup sees both.
    // In the method's metadata, Validated is the one annotation declared directly. The last map
    // records where each stereotype comes from: Executable is reached through both Validated and
    // Around, while Type and Around are reached through Validated alone.
    $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    	$CorrelationIdPopulatorImplDefinitionClass.$ANNOTATION_METADATA,
    	new DefaultAnnotationMetadata(
    		(Map) AnnotationUtil.internMapOf(
    			"io.micronaut.validation.Validated", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
    			"io.micronaut.context.annotation.Type", AnnotationUtil.internMapOf("value", new AnnotationClassValue[] {$micronaut_load_class_value_0()}),
    			"io.micronaut.aop.Around", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
    			"io.micronaut.context.annotation.Type", AnnotationUtil.internMapOf("value", new AnnotationClassValue[] {$micronaut_load_class_value_0()}),
    			"io.micronaut.aop.Around", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"io.micronaut.validation.Validated", Collections.EMPTY_MAP
    		),
    		(Map) AnnotationUtil.internMapOf(
    			"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.validation.Validated","io.micronaut.aop.Around"),
    			"io.micronaut.context.annotation.Type", AnnotationUtil.internListOf("io.micronaut.validation.Validated"),
    			"io.micronaut.aop.Around", AnnotationUtil.internListOf("io.micronaut.validation.Validated")
    		)
    	)
    );
  }

  /**
   * The class literal is tried first. If loading ValidatingInterceptor throws anything, the catch
   * falls back to a value that holds only the name, so building the static metadata still
   * completes.
   */
  static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(ValidatingInterceptor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.validation.ValidatingInterceptor");
    }
  }

  /**
   * Every instance returns the one shared static object, so all of them report identical metadata.
   */
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }

  public $CorrelationIdPopulatorImplDefinition$$exec1() {
    // The parameter's metadata declares Nonnull together with NotBlank, which is stored as a
    // NotBlank$List container holding one NotBlank value. The final map lists Constraint as a
    // stereotype that arrives through NotBlank.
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
   * Casts the instance to the implementation and args[0] to String, then calls populate directly.
   * A wrong type throws ClassCastException, and an empty array throws
   * ArrayIndexOutOfBoundsException. It returns null because the method is void.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Object invokeInternal(Object instance, Object[] args) {
    ((io.micronaut.correlation.CorrelationIdPopulatorImpl) instance).populate((java.lang.String) args[0]);
    return null;
  }

  /**
   * Looks the method up by name and by its single String parameter. This is used only when callers
   * ask for a reflective handle instead of the direct call.
   */
  @Override
  public final Method resolveTargetMethod() {
    return ReflectionUtils.getRequiredMethod(io.micronaut.correlation.CorrelationIdPopulatorImpl.class, "populate", java.lang.String.class);
  }
}
