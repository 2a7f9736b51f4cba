/*
 * Lets the container find CorrelationConfigurationProperties and its metadata without building the
 * full introspection. Class initialization builds the shared metadata and registers default values
 * for each annotation it uses. getName, getBeanType and getAnnotationMetadata answer from this
 * cheap state. load() builds the introspection with its four properties only when it is asked for.
 */
package io.micronaut.correlation;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.beans.AbstractBeanIntrospectionReference;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.validation.Constraint;
import javax.validation.constraints.NotBlank;

public final class $CorrelationConfigurationProperties$IntrospectionRef extends AbstractBeanIntrospectionReference {
    /**
     * The real annotations are a Requires that micronaut.correlation.enabled not equal "false",
     * and ConfigurationProperties with the prefix "micronaut.correlation". Singleton, Scope and
     * ConfigurationReader are stereotypes. ConfigurationReader carries the same prefix, and the
     * last map records that each stereotype comes through ConfigurationProperties, with Scope also
     * coming through Singleton.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("property","micronaut.correlation.enabled","notEquals","false"))}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","micronaut.correlation")),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","micronaut.correlation")),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","micronaut.correlation")),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("property","micronaut.correlation.enabled","notEquals","false"))}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","micronaut.correlation")),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));

    static {
        // NotBlank reads an empty payload and groups and a message key by default when these are
        // not declared.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(),AnnotationUtil.internMapOf("payload",new Object[0],"groups",new Object[0],"message","{javax.validation.constraints.NotBlank.message}"));
        // Constraint is registered without a defaults map, so only its type is recorded.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
        // ConfigurationProperties defaults every filter list (includes, excludes, cliPrefix) to
        // empty.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(),AnnotationUtil.internMapOf("includes",new Object[0],"excludes",new Object[0],"cliPrefix",new Object[0]));
        // Requires defaults match those used for the filter bean: empty lists, TrueCondition and
        // sdk "MICRONAUT".
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(),AnnotationUtil.internMapOf("missingBeans",new Object[0],"missing",new Object[0],"beans",new Object[0],"notOs",new Object[0],"env",new Object[0],"condition",$micronaut_load_class_value_4(),"resources",new Object[0],"sdk","MICRONAUT","entities",new Object[0],"missingConfigurations",new Object[0],"notEnv",new Object[0],"classes",new Object[0],"missingClasses",new Object[0],"os",new Object[0]));
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(),AnnotationUtil.internMapOf("includes",new Object[0],"excludes",new Object[0]));
        // Nonnull reads as when "ALWAYS" unless it is declared otherwise.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_6(),AnnotationUtil.internMapOf("when","ALWAYS"));
    }

    /**
     * Each loader refers to the annotation class directly. On any Throwable, such as a missing
     * validation API, it keeps only the class name, so the static initializer still completes.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(NotBlank.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("javax.validation.constraints.NotBlank");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Constraint.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("javax.validation.Constraint");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Requires.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_6() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    /**
     * Each call builds a new introspection, which creates and registers its property accessors
     * again.
     */
    public BeanIntrospection load() {
        return new $CorrelationConfigurationProperties$Introspection();
    }

    /**
     * Returns the bean class name as a literal, so asking for it loads no other class.
     */
    public String getName() {
        return "io.micronaut.correlation.CorrelationConfigurationProperties";
    }

    public Class getBeanType() {
        return CorrelationConfigurationProperties.class;
    }

    /**
     * Returns the shared static metadata, which holds the enabled requirement and the
     * configuration prefix.
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
