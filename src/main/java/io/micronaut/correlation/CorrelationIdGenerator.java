package io.micronaut.correlation;

import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.http.HttpRequest;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Used unless another bean of this type is declared. A null request always gets a freshly
 * generated id.
 */
@DefaultImplementation(CorrelationIdGeneratorImpl.class)
public interface CorrelationIdGenerator {

    /**
     * @param request the HTTP request.
     * @return a correlation id.
     */
    @Nonnull String generateCorrelationId(@Nullable HttpRequest<?> request);
}
