package example;

import io.micronaut.correlation.annotation.NewCorrelationId;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.client.RxHttpClient;
import io.micronaut.http.client.annotation.Client;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

@Controller
public class CorrelationController {

    private static final Logger LOG = LoggerFactory.getLogger(CorrelationController.class);

    private final RxHttpClient client;

    public CorrelationController(@Client("/") RxHttpClient client) {
        this.client = client;
    }

    /**
     * Logs a line and answers with the correlation id and the service name of the MDC.
     */
    @Get("/hello")
    public Map<String, String> hello() {
        LOG.info("hello");
        return mdc();
    }

    /**
     * Calls /hello through the HTTP client, which passes the correlation id on in its header.
     */
    @Get("/relay")
    public Map relay() {
        LOG.info("relaying to /hello");
        return client.toBlocking().retrieve(HttpRequest.GET("/hello"), Map.class);
    }

    /**
     * Runs under a newly generated correlation id.
     */
    @NewCorrelationId
    @Get("/new")
    public Map<String, String> fresh() {
        LOG.info("new id");
        return mdc();
    }

    private static Map<String, String> mdc() {
        Map<String, String> answer = new HashMap<>();
        answer.put("correlationId", MDC.get("CORRELATION"));
        answer.put("service", MDC.get("SERVICE"));
        return answer;
    }
}
