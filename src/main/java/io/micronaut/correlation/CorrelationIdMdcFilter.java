package io.micronaut.correlation;

import io.micronaut.aop.InterceptPhase;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.OncePerRequestHttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;

import org.reactivestreams.Publisher;
import org.slf4j.MDC;

/**
 * MDC filter which will generate unique ID for each request.
 *      <p>
 * - The filter executes once per request and is not executed multiple times on the same request<br>
 */
@Requires(beans = CorrelationConfiguration.class)
@Filter("/**")
public class CorrelationIdMdcFilter extends OncePerRequestHttpServerFilter {

    private final CorrelationIdGenerator correlationIdGenerator;
    private final CorrelationIdPopulator correlationIdPopulator;
    private final String mdcName;

    /**
     * The filter only exists when a CorrelationConfiguration bean exists, which both collaborators
     * depend on; it names the MDC key that the filter removes.
     */
    public CorrelationIdMdcFilter(CorrelationIdGenerator correlationIdGenerator, CorrelationIdPopulator correlationIdPopulator,
                                  CorrelationConfiguration correlationConfiguration) {

        this.correlationIdGenerator = correlationIdGenerator;
        this.correlationIdPopulator = correlationIdPopulator;
        this.mdcName = correlationConfiguration.getMdcName();
    }

    @Override
    protected Publisher<MutableHttpResponse<?>> doFilterOnce(HttpRequest<?> request, ServerFilterChain chain) {
        // The id is populated before proceeding so later filters log under it, and again on the
        // thread that subscribes, which runs the handler. It is removed from each thread afterwards,
        // so pooled threads carry no stale id into unrelated work. An id sent in the request header
        // is reused, not replaced.
        String correlationId = correlationIdGenerator.generateCorrelationId(request);
        correlationIdPopulator.populate(correlationId);
        try {
            Publisher<MutableHttpResponse<?>> response = chain.proceed(request);
            return subscriber -> {
                correlationIdPopulator.populate(correlationId);
                try {
                    response.subscribe(subscriber);
                } finally {
                    MDC.remove(mdcName);
                }
            };
        } finally {
            MDC.remove(mdcName);
        }
    }

    @Override
    public int getOrder() {
        // Placed at the TRACE phase, the same as ApplicationNameMdcFilter, so both fill the MDC at
        // that stage.
        return InterceptPhase.TRACE.getPosition();
    }
}
