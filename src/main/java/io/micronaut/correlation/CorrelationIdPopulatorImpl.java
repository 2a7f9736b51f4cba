/*
 * Writes the correlation id into the SLF4J MDC under the configured MDC key.
 */
package io.micronaut.correlation;

import javax.annotation.Nonnull;
import javax.inject.Singleton;
import javax.validation.constraints.NotBlank;

import org.slf4j.MDC;

@Singleton
public class CorrelationIdPopulatorImpl implements CorrelationIdPopulator {

    private final String mdcName;

    public CorrelationIdPopulatorImpl(CorrelationConfiguration correlationConfiguration) {
        this.mdcName = correlationConfiguration.getMdcName();
    }

    @Override
    public void populate(@Nonnull @NotBlank String correlationId) {
        // Stores the id only for the calling thread, replacing any value already held under this
        // key, so the caller must populate again on any other thread that logs.
        MDC.put(mdcName, correlationId);
    }
}
