package io.micronaut.correlation;

import io.micronaut.aop.InterceptPhase;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.OncePerRequestHttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;

import org.reactivestreams.Publisher;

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

    /**
     * The filter only exists when a CorrelationConfiguration bean exists, which both collaborators
     * depend on.
     */
    public CorrelationIdMdcFilter(CorrelationIdGenerator correlationIdGenerator, CorrelationIdPopulator correlationIdPopulator) {

        this.correlationIdGenerator = correlationIdGenerator;
        this.correlationIdPopulator = correlationIdPopulator;
    }

    @Override
    protected Publisher<MutableHttpResponse<?>> doFilterOnce(HttpRequest<?> request, ServerFilterChain chain) {
        // The id is populated before proceeding so the handler and later filters log under it. An
        // id sent in the request header is reused, not replaced.
        correlationIdPopulator.populate(correlationIdGenerator.generateCorrelationId(request));
        return chain.proceed(request);
    }

    @Override
    public int getOrder() {
        // Placed at the TRACE phase, the same as ApplicationNameMdcFilter, so both fill the MDC at
        // that stage.
        return InterceptPhase.TRACE.getPosition();
    }
}
