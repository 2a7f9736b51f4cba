/*
 * Starts a server per test through TestServer and reads back, from /mdc, the MDC a request was
 * handled under. The tests cover taking the id from X-Correlation-ID or generating one, server
 * threads keeping no id from earlier requests, configured length, header and MDC key, adding the
 * service name only when the application name is set, and an app's own generator replacing the
 * default.
 */
package io.micronaut.correlation;

import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CorrelationIdMdcFilterTest {

    @Test
    void requestIsHandledUnderTheIdOfItsHeaderOrAGeneratedOne() {
        try (TestServer app = new TestServer()) {
            assertEquals("abc", app.mdc(HttpRequest.GET("/mdc").header("X-Correlation-ID", "abc")).get("CORRELATION"));
            assertTrue(app.mdc(HttpRequest.GET("/mdc")).get("CORRELATION").matches("[0-9a-f]{32}"));
        }
    }

    @Test
    void serverThreadKeepsNoIdOfAnEarlierRequest() {
        try (TestServer app = new TestServer()) {
            Set<String> threads = new HashSet<>();
            HttpResponse<?> response;
            // Repeats the request until a server thread comes round a second time, so the last
            // request ran on a thread that had already handled one tagged abc; EarlierFilter,
            // ordered first, reports what that thread's MDC held before the library's filter ran.
            do {
                response = app.client.toBlocking().exchange(HttpRequest.GET("/mdc").header("X-Correlation-ID", "abc"));
            } while (threads.add(response.header("X-Thread")));
            // String.valueOf makes an absent entry the text null.
            assertEquals("null", response.header("X-Seen"));
        }
    }

    @Test
    void settingsChangeLengthHeaderAndKey() {
        try (TestServer app = new TestServer("micronaut.correlation.mdc-length", 40,
                "micronaut.correlation.header-name", "X-Request-ID", "micronaut.correlation.mdc-name", "REQUEST")) {
            assertEquals(40, app.mdc(HttpRequest.GET("/mdc")).get("REQUEST").length());
            Map<String, String> mdc = app.mdc(HttpRequest.GET("/mdc").header("X-Request-ID", "abc")
                    .header("X-Correlation-ID", "other"));
            assertEquals("abc", mdc.get("REQUEST"));
            assertFalse(mdc.containsKey("CORRELATION"));
        }
    }

    @Test
    void applicationNameIsInTheMdcOnlyWhenSet() {
        try (TestServer app = new TestServer("micronaut.application.name", "shop")) {
            assertEquals("shop", app.mdc(HttpRequest.GET("/mdc")).get("SERVICE"));
        }
        try (TestServer app = new TestServer()) {
            assertFalse(app.context().containsBean(ApplicationNameMdcFilter.class));
            assertFalse(app.mdc(HttpRequest.GET("/mdc")).containsKey("SERVICE"));
        }
    }

    @Test
    void appsOwnGeneratorReplacesTheDefault() {
        try (TestServer app = new TestServer("own-generator", true)) {
            assertEquals("own-id", app.mdc(HttpRequest.GET("/mdc")).get("CORRELATION"));
        }
    }
}
