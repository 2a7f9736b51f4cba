package io.micronaut.correlation;

import io.micronaut.context.annotation.Replaces;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;

import javax.inject.Singleton;

/**
 * An app's own generator, present only where a test sets own-generator; it replaces the default
 * by naming the interface, as DefaultImplementation allows.
 */
@Singleton
@Replaces(CorrelationIdGenerator.class)
@Requires(property = "own-generator")
public class OwnGenerator implements CorrelationIdGenerator {

    @Override
    public String generateCorrelationId(HttpRequest<?> request) {
        return "own-id";
    }
}
