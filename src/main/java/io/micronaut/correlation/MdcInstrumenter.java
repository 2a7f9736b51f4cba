package io.micronaut.correlation;

import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.scheduling.instrument.InvocationInstrumenter;
import io.micronaut.scheduling.instrument.InvocationInstrumenterFactory;
import io.micronaut.scheduling.instrument.ReactiveInstrumenter;
import io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory;
import io.micronaut.scheduling.instrument.RunnableInstrumenter;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.inject.Singleton;

import org.slf4j.MDC;

/**
 * Carries the MDC of the thread that hands work on to the thread that runs it; used when
 * micronaut-tracing's MdcInstrumenter is absent. Micronaut 1.3 executors and reactive hooks find
 * it as an InvocationInstrumenterFactory and a ReactiveInvocationInstrumenterFactory.
 */
@Singleton
@Internal
@Deprecated
@Requires(missingBeans = io.micronaut.tracing.instrument.util.MdcInstrumenter.class)
@Requires(classes = MDC.class)
public class MdcInstrumenter implements Function<Runnable, Runnable>, RunnableInstrumenter, ReactiveInstrumenter,
        InvocationInstrumenterFactory, ReactiveInvocationInstrumenterFactory {

    @Override
    public Runnable apply(Runnable runnable) {
        return InvocationInstrumenter.instrument(runnable, newInvocationInstrumenter());
    }

    @Override
    public Runnable instrument(Runnable runnable) {
        return apply(runnable);
    }

    @Override
    public Optional<RunnableInstrumenter> newInstrumentation() {
        return Optional.of(this);
    }

    @Override
    public InvocationInstrumenter newReactiveInvocationInstrumenter() {
        return newInvocationInstrumenter();
    }

    /**
     * @return an instrumenter that puts in place, for each invocation, the MDC of the thread
     * calling this, and gives the running thread its own MDC back afterwards.
     */
    @Override
    public InvocationInstrumenter newInvocationInstrumenter() {
        Map<String, String> contextMap = MDC.getCopyOfContextMap();
        ThreadLocal<Map<String, String>> previous = new ThreadLocal<>();
        return new InvocationInstrumenter() {
            @Override
            public void beforeInvocation() {
                previous.set(MDC.getCopyOfContextMap());
                setContextMap(contextMap);
            }

            @Override
            public void afterInvocation(boolean cleanup) {
                setContextMap(previous.get());
                previous.remove();
            }
        };
    }

    private static void setContextMap(Map<String, String> contextMap) {
        if (contextMap == null) {
            MDC.clear();
        } else {
            MDC.setContextMap(contextMap);
        }
    }
}
