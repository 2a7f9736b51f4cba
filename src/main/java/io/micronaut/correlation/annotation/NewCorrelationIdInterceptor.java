/*
 * Around advice for methods annotated with NewCorrelationId. Before the method runs, it sets the
 * current correlation id through the populator, using the annotation's value if present or else a
 * newly generated id, and then proceeds with the call. The bean exists only when a
 * CorrelationConfiguration bean is present. It is a singleton shared by all intercepted calls, so
 * its only state is the two final collaborators.
 */
package io.micronaut.correlation.annotation;

import io.micronaut.aop.MethodInterceptor;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.correlation.CorrelationConfiguration;
import io.micronaut.correlation.CorrelationIdGenerator;
import io.micronaut.correlation.CorrelationIdPopulator;

import java.util.Optional;

import javax.inject.Singleton;

/**
 * Intercepts methods decorated with {@link NewCorrelationId}.
 *
 */
@Requires(beans = CorrelationConfiguration.class)
@Singleton
public class NewCorrelationIdInterceptor implements MethodInterceptor<Object, Object> {
    private final CorrelationIdGenerator correlationIdGenerator;
    private final CorrelationIdPopulator correlationIdPopulator;

    /**
     * @param correlationIdGenerator correlation id generator
     * @param correlationIdPopulator correlation id populator
     */
    public NewCorrelationIdInterceptor(CorrelationIdGenerator correlationIdGenerator,
                                       CorrelationIdPopulator correlationIdPopulator) {
        // Both collaborators are supplied by the container as constructor arguments 0 and 1 of the
        // bean definition.
        this.correlationIdGenerator = correlationIdGenerator;
        this.correlationIdPopulator = correlationIdPopulator;
    }

    /**
     * Set a new correlation Id.
     *
     * @param context The method invocation context
     * @return {@link Object}
     */
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        // Methods reaching this interceptor without the annotation run unchanged, and the
        // correlation id is not touched.
        boolean isNew = context.hasAnnotation(NewCorrelationId.class);
        if (!isNew) {
            return context.proceed();
        }
        AnnotationValue<NewCorrelationId> newCorrelationId = context.getAnnotation(NewCorrelationId.class);
        // If no annotation value can be read, no id is set, but the method still proceeds below.
        if (newCorrelationId != null) {
            Optional<String> valueOptional = newCorrelationId.getValue(String.class);
            // With no value member, the generator is asked for an id with a null argument, so each
            // call gets its own id.
            String correlationId = valueOptional.orElseGet(() -> correlationIdGenerator.generateCorrelationId(null));
            // Runs before proceed(), so the intercepted method and anything it calls see the new
            // id.
            correlationIdPopulator.populate(correlationId);
        }
        // The result or exception of the method is returned or thrown unchanged; the id set above
        // is not restored afterwards.
        return context.proceed();
    }
}
