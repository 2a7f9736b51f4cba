package io.micronaut.correlation;

import io.micronaut.core.order.Ordered;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.slf4j.MDC;

/**
 * An app's filter that runs before the library's; it answers the server thread it ran on and the
 * correlation id that thread's MDC held then.
 */
@Filter("/**")
public class EarlierFilter implements HttpServerFilter {

    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        String thread = Thread.currentThread().getName();
        String seen = String.valueOf(MDC.get("CORRELATION"));
        return Flowable.fromPublisher(chain.proceed(request))
                .map(response -> response.header("X-Thread", thread).header("X-Seen", seen));
    }

    @Override
    public int getOrder() {
        return Ordered.HIGHEST_PRECEDENCE;
    }
}
