/*
 * Produces the correlation id for a request. When the request carries the configured header, its
 * value is reused as given. Otherwise a random hexadecimal string of exactly the configured length
 * is built.
 */
package io.micronaut.correlation;

import io.micronaut.http.HttpRequest;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Singleton;

@Singleton
public class CorrelationIdGeneratorImpl implements CorrelationIdGenerator {

    private final int mdcLength;
    private final String headerName;

    public CorrelationIdGeneratorImpl(CorrelationConfiguration correlationConfiguration) {
        // Both settings are read once at construction, so later changes to the configuration
        // object are not seen.
        this.headerName = correlationConfiguration.getHeaderName();
        this.mdcLength = correlationConfiguration.getMdcLength();
    }

    @Nonnull
    @Override
    public String generateCorrelationId(@Nullable HttpRequest<?> request) {
        // A null request skips the header check. A header value is returned without trimming to
        // mdcLength, so a reused id can be any length.
        if (request != null && request.getHeaders().contains(headerName)) {
            return request.getHeaders().get(headerName);
        }

        return generate();
    }

    protected String generate() {
        // Each UUID adds 32 hex digits once dashes are removed. For example, mdcLength 40 takes
        // one extra UUID to reach 64 characters, which are then cut to 40.
        StringBuilder correlationId = new StringBuilder(UUID.randomUUID().toString().replaceAll("-", ""));

        while (correlationId.length() < mdcLength) {
            correlationId.append(UUID.randomUUID().toString().replaceAll("-", ""));
        }

        return correlationId.substring(0, mdcLength);
    }
}
