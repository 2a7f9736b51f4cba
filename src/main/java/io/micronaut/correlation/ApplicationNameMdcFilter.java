/*
 * An HTTP server filter that, when micronaut.application.name is set, writes that name into the
 * SLF4J MDC under the key SERVICE and then passes the request down the chain. It runs once per
 * request, ordered at the TRACE intercept phase position. populateMdcWithApplicationName is
 * protected so a subclass can change what is stored.
 */
package io.micronaut.correlation;

import io.micronaut.aop.InterceptPhase;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.annotation.Value;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.OncePerRequestHttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;

import org.reactivestreams.Publisher;
import org.slf4j.MDC;

/**
 * Adds the application name to the Mapped Diagnostic Context to be accesible from the logging framework.
 */
@Requires(property = "micronaut.application.name")
@Filter("/**")
public class ApplicationNameMdcFilter extends OncePerRequestHttpServerFilter {

    /**
     * The MDC key under which the application name is stored; logging patterns look it up by this
     * name.
     */
    public static final String KEY = "SERVICE";

    private final String applicationName;

    public ApplicationNameMdcFilter(@Value("${micronaut.application.name}") String applicationName) {
        this.applicationName = applicationName;
    }

    @Override
    protected Publisher<MutableHttpResponse<?>> doFilterOnce(HttpRequest<?> request, ServerFilterChain chain) {
        // The value is stored before proceeding, so log lines written by the rest of the chain on
        // this thread carry it.
        populateMdcWithApplicationName();
        return chain.proceed(request);
    }

    /**
     * Puts the application name inside the MDC.
     */
    protected void populateMdcWithApplicationName() {
        MDC.put(KEY, applicationName);
    }

    @Override
    public int getOrder() {
        // Uses the same order as CorrelationIdMdcFilter.
        return InterceptPhase.TRACE.getPosition();
    }
}
