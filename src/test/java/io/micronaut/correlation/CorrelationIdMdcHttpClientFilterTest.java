/*
 * Checks the HTTP client filter: a relayed call reaches the inner endpoint under the caller's id,
 * the header is added from the MDC only when the request lacks one and the MDC holds an id, and
 * with correlation off client calls still go out, just without the header. The /headers endpoint
 * echoes every correlation header value the server received, so a list of one shows the header was
 * not duplicated.
 */
package io.micronaut.correlation;

import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CorrelationIdMdcHttpClientFilterTest {

    @AfterEach
    void clearMdc() {
        MDC.clear();
    }

    @Test
    void calledServerHandlesTheRequestUnderTheCallersId() {
        try (TestServer app = new TestServer()) {
            assertEquals("abc", app.mdc(HttpRequest.GET("/relay").header("X-Correlation-ID", "abc")).get("CORRELATION"));
        }
    }

    @Test
    void headerIsAddedOnlyWhenMissingAndTheMdcHoldsAnId() {
        try (TestServer app = new TestServer()) {
            // The test thread's MDC is empty at this point, so nothing is added.
            assertEquals(Collections.emptyList(), headers(app, HttpRequest.GET("/headers")));
            MDC.put("CORRELATION", "mine");
            assertEquals(Collections.singletonList("mine"), headers(app, HttpRequest.GET("/headers")));
            assertEquals(Collections.singletonList("own"), headers(app, HttpRequest.GET("/headers").header("X-Correlation-ID", "own")));
        }
    }

    @Test
    void clientCallsWorkWithoutHeaderWhenCorrelationIsDisabled() {
        try (TestServer app = new TestServer("micronaut.correlation.enabled", false)) {
            MDC.put("CORRELATION", "mine");
            assertEquals(Collections.emptyList(), headers(app, HttpRequest.GET("/headers")));
        }
    }

    private static List<String> headers(TestServer app, HttpRequest<?> request) {
        return app.client.toBlocking().retrieve(request, Argument.listOf(String.class));
    }
}
