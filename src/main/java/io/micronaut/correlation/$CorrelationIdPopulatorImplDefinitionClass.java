/*
 * A reference to the bean definition that the context can inspect without loading it. It names the
 * bean type and the definition class, exposes the class-level annotation metadata, and creates
 * `$CorrelationIdPopulatorImplDefinition` only when load is called. Its static initializer builds
 * that metadata, which exec1 and the definition also read. It also registers default attribute
 * values for Executable, Around, NotBlank and Nonnull, and registers Constraint and
 * DefaultImplementation as known annotation types. Because exec1's static metadata reads this
 * class's field, this class is initialized before exec1's metadata is built.
 */
package io.micronaut.correlation;

import io.micronaut.aop.Around;
import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.validation.Constraint;
import javax.validation.constraints.NotBlank;

public class $CorrelationIdPopulatorImplDefinitionClass extends AbstractBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    // Singleton is the declared annotation and Scope is its stereotype. The final map records that
    // Scope arrives through Singleton, and DefaultImplementation's value names
    // CorrelationIdPopulatorImpl.
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
    );
    // When an Executable annotation leaves processOnStartup unset, lookups return false.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
    	$micronaut_load_class_value_1(),
    	AnnotationUtil.internMapOf(
    		"processOnStartup", false
    	)
    );
    // For Around, hotswap, lazy and proxyTarget each default to false.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
    	$micronaut_load_class_value_2(),
    	AnnotationUtil.internMapOf(
    		"hotswap", false,
    		"lazy", false,
    		"proxyTarget", false
    	)
    );
    // The NotBlank message is a brace-wrapped key that bean validation interpolates into a
    // message. Payload and groups default to empty arrays.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
    	$micronaut_load_class_value_3(),
    	AnnotationUtil.internMapOf(
    		"payload", new Object[]{},
    		"groups", new Object[]{},
    		"message", "{javax.validation.constraints.NotBlank.message}"
    	)
    );
    // These two types have no defaults; registering them only makes them known to the metadata.
    DefaultAnnotationMetadata.registerAnnotationType(
    	$micronaut_load_class_value_4()
    );
    DefaultAnnotationMetadata.registerAnnotationType(
    	$micronaut_load_class_value_5()
    );
    // When Nonnull omits `when`, lookups return ALWAYS.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
    	$micronaut_load_class_value_6(),
    	AnnotationUtil.internMapOf(
    		"when", "ALWAYS"
    	)
    );
  }

  /**
   * Each loader tries the class literal first. If loading throws, for example because the
   * annotation's library is missing at runtime, the catch keeps a value that holds only the fully
   * qualified name.
   */
  static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(io.micronaut.correlation.CorrelationIdPopulatorImpl.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.correlation.CorrelationIdPopulatorImpl");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(Executable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_2() {
    try {
      return new AnnotationClassValue(Around.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.aop.Around");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_3() {
    try {
      return new AnnotationClassValue(NotBlank.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.validation.constraints.NotBlank");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_4() {
    try {
      return new AnnotationClassValue(Constraint.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.validation.Constraint");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_5() {
    try {
      return new AnnotationClassValue(DefaultImplementation.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_6() {
    try {
      return new AnnotationClassValue(Nonnull.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.Nonnull");
    }
  }

  public $CorrelationIdPopulatorImplDefinitionClass() {
    // Both names are plain strings, so building the reference loads neither the bean class nor the
    // definition class.
    super("io.micronaut.correlation.CorrelationIdPopulatorImpl", "io.micronaut.correlation.$CorrelationIdPopulatorImplDefinition");
  }

  /**
   * Each call builds a new definition. No instance is cached here.
   */
  @Override
  public BeanDefinition load() {
    return new $CorrelationIdPopulatorImplDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $CorrelationIdPopulatorImplDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return CorrelationIdPopulatorImpl.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
