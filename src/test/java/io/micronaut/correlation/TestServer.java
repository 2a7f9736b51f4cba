package io.micronaut.correlation;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.client.RxHttpClient;
import io.micronaut.runtime.server.EmbeddedServer;

import java.util.Map;

/**
 * An app with the library and the test controllers, started as a user starts it, and a client
 * for it.
 */
final class TestServer implements AutoCloseable {

    final EmbeddedServer server;
    final RxHttpClient client;

    TestServer(Object... properties) {
        server = ApplicationContext.run(EmbeddedServer.class, CollectionUtils.mapOf(properties));
        client = server.getApplicationContext().createBean(RxHttpClient.class, server.getURL());
    }

    ApplicationContext context() {
        return server.getApplicationContext();
    }

    /**
     * @return the MDC that the /mdc endpoint was handled with
     */
    Map<String, String> mdc(HttpRequest<?> request) {
        return client.toBlocking().retrieve(request, Argument.mapOf(String.class, String.class));
    }

    @Override
    public void close() {
        client.close();
        server.close();
    }
}
