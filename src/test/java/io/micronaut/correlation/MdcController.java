/*
 * Serves test endpoints on the running server: /mdc returns a copy of the MDC the request is
 * handled under, /headers returns every value of the default correlation header, and /relay calls
 * /mdc on the same server through the injected client, blocking, and returns its answer.
 */
package io.micronaut.correlation;

import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.client.RxHttpClient;
import io.micronaut.http.client.annotation.Client;

import java.util.List;
import java.util.Map;

import org.slf4j.MDC;

/**
 * The app's part: blocking endpoints that show the MDC and the correlation header they are handled with.
 */
@Controller
public class MdcController {

    private final RxHttpClient client;

    public MdcController(@Client("/") RxHttpClient client) {
        this.client = client;
    }

    @Get("/mdc")
    public Map<String, String> mdc() {
        return MDC.getCopyOfContextMap();
    }

    @Get("/headers")
    public List<String> headers(HttpRequest<?> request) {
        return request.getHeaders().getAll(CorrelationConfigurationProperties.DEAFULT_HEADER_NAME);
    }

    @Get("/relay")
    public Map relay() {
        return client.toBlocking().retrieve(HttpRequest.GET("/mdc"), Map.class);
    }
}
