package io.micronaut.correlation;

import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.ClientFilterChain;
import io.micronaut.http.filter.HttpClientFilter;

import org.reactivestreams.Publisher;
import org.slf4j.MDC;

/**
 * HttpClient MDC filter which ... <br>
 * a) grabs the id from the MDC and injects it into a generated http request. <br>
 * b) if no id was found in MDC, request is left out to generate. <br>
 *
 *
 */
@Requires(beans = CorrelationConfiguration.class)
@Filter("/**")
public class CorrelationIdMdcHttpClientFilter implements HttpClientFilter {

    private final CorrelationConfiguration correlationConfiguration;

    public CorrelationIdMdcHttpClientFilter(CorrelationConfiguration correlationConfiguration) {
        this.correlationConfiguration = correlationConfiguration;
    }

    @Override
    public Publisher<? extends HttpResponse<?>> doFilter(MutableHttpRequest<?> request, ClientFilterChain chain) {
        // The MDC read here belongs to the calling thread. A request that already carries the
        // header keeps its own value.
        if (shouldAddCorrelationIdHttpHeader(request)) {
            request.getHeaders().add(correlationConfiguration.getHeaderName(), MDC.get(correlationConfiguration.getMdcName()));
        }
        return chain.proceed(request);
    }

    /**
     * Both conditions matter. Without the first, add would append a second header value; without
     * the second, no header is sent when the MDC has no id.
     */
    protected boolean shouldAddCorrelationIdHttpHeader(MutableHttpRequest<?> request) {
        return !request.getHeaders().contains(correlationConfiguration.getHeaderName())
                && MDC.get(correlationConfiguration.getMdcName()) != null;
    }
}
