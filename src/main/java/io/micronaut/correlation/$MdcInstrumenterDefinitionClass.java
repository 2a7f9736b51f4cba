/*
 * Acts as a light reference to the MdcInstrumenter bean. The container can read the bean type,
 * definition type and annotation metadata from it, and load creates $MdcInstrumenterDefinition
 * only when asked. $ANNOTATION_METADATA is returned both by getAnnotationMetadata and by the
 * definition's resolveAnnotationMetadata, so the two share one instance. When the class is
 * initialized, the static block registers three annotation types with DefaultAnnotationMetadata
 * after this field has been built.
 */
package io.micronaut.correlation;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* 
* A reference to a bean definition {@link io.micronaut.context.AbstractBeanDefinitionReference}.
*
*/
public class $MdcInstrumenterDefinitionClass extends AbstractBeanDefinitionReference {

	/**
	 * Holds the same entries as the definition's own metadata: singleton scope, Internal, the
	 * missing-bean and SLF4J-class requirements, and, in the fuller map, FunctionalInterface, an
	 * Indexed entry naming ReactiveInstrumenter, and Deprecated.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
				(Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf(
						"javax.inject.Singleton", Collections.EMPTY_MAP,
						"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
						"io.micronaut.context.annotation.Requirements", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
								"value", new AnnotationValue[] {new AnnotationValue(
										"io.micronaut.context.annotation.Requires", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
												"missingBeans", new AnnotationClassValue[] {$micronaut_load_class_value_0()}
										)
								), new AnnotationValue(
										"io.micronaut.context.annotation.Requires", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
												"classes", new AnnotationClassValue[] {$micronaut_load_class_value_1()}
										)
								)}
						)
				),
				(Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf(
						"javax.inject.Scope", Collections.EMPTY_MAP
				),
				(Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf(
						"javax.inject.Scope", Collections.EMPTY_MAP
				),
				(Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf(
						"java.lang.FunctionalInterface", Collections.EMPTY_MAP,
						"javax.inject.Singleton", Collections.EMPTY_MAP,
						"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
						"io.micronaut.context.annotation.Requirements", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
								"value", new AnnotationValue[] {new AnnotationValue(
										"io.micronaut.context.annotation.Requires", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
												"missingBeans", new AnnotationClassValue[] {$micronaut_load_class_value_0()}
										)
								), new AnnotationValue(
										"io.micronaut.context.annotation.Requires", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
												"classes", new AnnotationClassValue[] {$micronaut_load_class_value_1()}
										)
								)}
						),
						"io.micronaut.core.annotation.Indexes", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
								"value", new AnnotationValue[] {new AnnotationValue(
										"io.micronaut.core.annotation.Indexed", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
												"value", $micronaut_load_class_value_2()
										)
								)}
						),
						"java.lang.Deprecated", Collections.EMPTY_MAP
				),
				(Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf(
						"javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf(
								"javax.inject.Singleton"
						)
				)
			);
	/**
	 * Class-backed value when loadable, otherwise the name, so initializing this reference does
	 * not fail when the tracing MdcInstrumenter class is absent.
	 */
	static AnnotationClassValue $micronaut_load_class_value_0() {try {return new AnnotationClassValue(io.micronaut.tracing.instrument.util.MdcInstrumenter.class);}
			catch (Throwable e) {return new AnnotationClassValue("io.micronaut.tracing.instrument.util.MdcInstrumenter");}
		}
	/**
	 * Same fallback for org.slf4j.MDC, so the classes requirement still carries the name when
	 * SLF4J cannot be loaded.
	 */
	static AnnotationClassValue $micronaut_load_class_value_1() {try {return new AnnotationClassValue(org.slf4j.MDC.class);}
			catch (Throwable e) {return new AnnotationClassValue("org.slf4j.MDC");}
		}
	/**
	 * Same fallback for ReactiveInstrumenter, the value of the Indexed entry.
	 */
	static AnnotationClassValue $micronaut_load_class_value_2() {try {return new AnnotationClassValue(io.micronaut.scheduling.instrument.ReactiveInstrumenter.class);}
			catch (Throwable e) {return new AnnotationClassValue("io.micronaut.scheduling.instrument.ReactiveInstrumenter");}
		}
	static {
		
		// Registers FunctionalInterface, one of the annotation types named in the metadata above;
		// it runs once per class initialization.
		DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_3());
		
		// Registers Internal, also present in the metadata maps.
		DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_4());
		
		// Registers Indexed, the annotation carried inside the Indexes entry.
		DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_5());
	}
	/**
	 * Each of the three loaders below uses the same try-and-fall-back-to-name pattern as the
	 * requirement loaders.
	 */
	static AnnotationClassValue $micronaut_load_class_value_3() {
		try {
			return new AnnotationClassValue(java.lang.FunctionalInterface.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("java.lang.FunctionalInterface");
		}
	}
	static AnnotationClassValue $micronaut_load_class_value_4() {
		try {
			return new AnnotationClassValue(io.micronaut.core.annotation.Internal.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
		}
	}
	/**
	 * Indexed is loaded the same way, with its name as the fallback.
	 */
	static AnnotationClassValue $micronaut_load_class_value_5() {
		try {
			return new AnnotationClassValue(io.micronaut.core.annotation.Indexed.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
		}
	}
	
	public $MdcInstrumenterDefinitionClass() {
		// Bean type and definition type are given as names rather than Class objects.
		super("io.micronaut.correlation.MdcInstrumenter", "io.micronaut.correlation.$MdcInstrumenterDefinition");
	}
	
	/**
	* @return The bean definition for this reference
	*/
	@Override
	public BeanDefinition load() {
		// Creates a new definition on every call; nothing is cached here.
		return new $MdcInstrumenterDefinition();
	}
	
	/**
	* @return The concrete definition type for this reference
	*/
	@Override
	public Class getBeanDefinitionType() {
		// Returns the definition class itself, the same type that load instantiates.
		return $MdcInstrumenterDefinition.class;
	}
	
	/**
	* @return The concrete bean type for this reference
	*/
	@Override
	public Class getBeanType() {
		// Returns the bean class that the definition's build method instantiates.
		return MdcInstrumenter.class;
	}
		
	@Override
	public AnnotationMetadata getAnnotationMetadata() {
		// Returns the shared static metadata, so callers can check the requirements without
		// calling load.
		return $ANNOTATION_METADATA;
	}
	

}
