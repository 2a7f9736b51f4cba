package io.micronaut.correlation;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ApplicationNameMdcFilterDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("property","micronaut.application.name"))}),"io.micronaut.http.annotation.Filter",AnnotationUtil.internMapOf("value",new String[]{"/**"})),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Executable",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Executable",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("property","micronaut.application.name"))}),"io.micronaut.http.annotation.Filter",AnnotationUtil.internMapOf("value",new String[]{"/**"})),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),"javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter","javax.inject.Singleton")));

    static {
        // Registers defaults so that reading an undeclared Executable member gives a value instead
        // of nothing; here processOnStartup reads as false.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(),AnnotationUtil.internMapOf("processOnStartup",false));
        // Every Filter array member (value, patterns, methods, serviceId) defaults to an empty
        // array, so lookups never see null.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(),AnnotationUtil.internMapOf("value",new Object[0],"patterns",new Object[0],"methods",new Object[0],"serviceId",new Object[0]));
        // Requires defaults: every list member is empty, condition is TrueCondition and sdk is
        // "MICRONAUT", so only the declared property check constrains the bean.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(),AnnotationUtil.internMapOf("missingBeans",new Object[0],"missing",new Object[0],"beans",new Object[0],"notOs",new Object[0],"env",new Object[0],"condition",$micronaut_load_class_value_3(),"resources",new Object[0],"sdk","MICRONAUT","entities",new Object[0],"missingConfigurations",new Object[0],"notEnv",new Object[0],"classes",new Object[0],"missingClasses",new Object[0],"os",new Object[0]));
    }

    /**
     * Each of these loaders tries to reference the annotation class directly. If that fails with
     * any Throwable, for example when the class is absent from the classpath, it falls back to a
     * value holding only the class name, so this class still initializes.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Executable.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Filter.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Requires.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    public $ApplicationNameMdcFilterDefinitionClass() {
        // Passes the bean and definition class names as strings, so registering the reference does
        // not force either class to load.
        super("io.micronaut.correlation.ApplicationNameMdcFilter","io.micronaut.correlation.$ApplicationNameMdcFilterDefinition");
    }

    public BeanDefinition load() {
        // Builds a new definition instance on each call; the reference itself keeps no copy.
        return new $ApplicationNameMdcFilterDefinition();
    }

    public Class getBeanDefinitionType() {
        return $ApplicationNameMdcFilterDefinition.class;
    }

    public Class getBeanType() {
        return ApplicationNameMdcFilter.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static metadata, so the requirement and filter pattern can be checked
        // before load() is ever called.
        return $ANNOTATION_METADATA;
    }
}
