/*
 * Describes how the container creates an MdcInstrumenter bean. The default constructor hands the
 * superclass the bean class and its annotation metadata. build creates the instance with the
 * no-argument constructor and passes it through injectBean. The metadata declares singleton scope
 * and two requirements: no bean of io.micronaut.tracing.instrument.util.MdcInstrumenter may exist,
 * and org.slf4j.MDC must be present. resolveAnnotationMetadata returns the shared metadata held by
 * $MdcInstrumenterDefinitionClass, whose load method creates this definition. getTypeArgumentsMap
 * reports the bean as a Function from Runnable to Runnable.
 */
package io.micronaut.correlation;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* 
* A {@link io.micronaut.context.AbstractBeanDefinition} for a bean or {@link io.micronaut.context.annotation.Factory} Bean definition.
*
*/
@SuppressWarnings({"unchecked", "deprecation"})
class $MdcInstrumenterDefinition extends AbstractBeanDefinition<MdcInstrumenter> implements BeanFactory<MdcInstrumenter> {
	/**
	* Constructor for override type.
	*/
	
					protected $MdcInstrumenterDefinition(Class beanClass, AnnotationMetadata annotationMetadata, boolean isAbstract, Argument[] constructorArguments) {
		// Passes every value unchanged to AbstractBeanDefinition; the default constructor below
		// supplies false for isAbstract and null for the constructor arguments, matching the
		// no-argument construction in build.
		super(beanClass, annotationMetadata, isAbstract, constructorArguments);
	}
	
	
	/**
	* Default constructor.
	*/
	
	
					public $MdcInstrumenterDefinition() {
		// The hierarchy pairs the bean's own metadata with AnnotationMetadata.EMPTY_METADATA. The
		// first map lists Singleton, Internal and the two Requires entries. A later map adds
		// FunctionalInterface, an Indexes entry naming ReactiveInstrumenter, and Deprecated. The
		// last map links the Scope stereotype to Singleton.
		this(
			io.micronaut.correlation.MdcInstrumenter.class,
			new AnnotationMetadataHierarchy(
				new AnnotationMetadata[] {
				new DefaultAnnotationMetadata(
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
				), AnnotationMetadata.EMPTY_METADATA}
			),
			false, null
		);
	}
	// Returns a class-backed value when the class can be loaded and falls back to the class name
	// on any Throwable, so the metadata can still be built when the tracing MdcInstrumenter is not
	// on the classpath.
	static AnnotationClassValue $micronaut_load_class_value_0() {try {return new AnnotationClassValue(io.micronaut.tracing.instrument.util.MdcInstrumenter.class);}
			catch (Throwable e) {return new AnnotationClassValue("io.micronaut.tracing.instrument.util.MdcInstrumenter");}
		}
	// Same fallback for org.slf4j.MDC, so a missing SLF4J leaves only the class name in the
	// classes requirement instead of stopping construction of the metadata.
	static AnnotationClassValue $micronaut_load_class_value_1() {try {return new AnnotationClassValue(org.slf4j.MDC.class);}
			catch (Throwable e) {return new AnnotationClassValue("org.slf4j.MDC");}
		}
	// Supplies the value of the Indexed entry, again falling back to the name when
	// ReactiveInstrumenter cannot be loaded.
	static AnnotationClassValue $micronaut_load_class_value_2() {try {return new AnnotationClassValue(io.micronaut.scheduling.instrument.ReactiveInstrumenter.class);}
			catch (Throwable e) {return new AnnotationClassValue("io.micronaut.scheduling.instrument.ReactiveInstrumenter");}
		}

	/**
	* Builds the bean.
	*
	* @param resolutionContext The resolution context
	* @param context The context
	* @param definition The bean definition
	* @return The built bean
	*/
	@Override
	public MdcInstrumenter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
		// The cast is needed because injectBean returns Object; the instance it returns is the one
		// just created with no constructor arguments.
		return (MdcInstrumenter) injectBean(resolutionContext, context, new MdcInstrumenter());
	}
	
	@Override
	protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
		// Narrows the context before delegating, so build requires a DefaultBeanContext; any other
		// BeanContext implementation ends in a ClassCastException here.
		return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
		}
	
	/**
	* Resolves the annotation metadata for the bean of {@link MdcInstrumenter}.
	*
	* @return The annotation metadata
	*/
	@Override
	
	protected AnnotationMetadata resolveAnnotationMetadata() {
		// Returns the static metadata of the reference class instead of the hierarchy passed to
		// the constructor, so the definition and its reference report the same metadata instance.
		return $MdcInstrumenterDefinitionClass.$ANNOTATION_METADATA;
	}

	/**
	 * Returns the type arguments.
	 *
	 * @return type args
	 */
	@Override
	public Map getTypeArgumentsMap() {
		// Keys are the bean's generic supertypes: Function binds both T and R to Runnable, while
		// the two instrumenter interfaces map to null because no type arguments are recorded for
		// them.
		return CollectionUtils.mapOf(
			"java.util.function.Function", new Argument[] {
			Argument.of(java.lang.Runnable.class, "T"), 
			Argument.of(java.lang.Runnable.class, "R")}, 
			"io.micronaut.scheduling.instrument.RunnableInstrumenter", null, 
			"io.micronaut.scheduling.instrument.ReactiveInstrumenter", null
		);
	}



}
