package io.micronaut.correlation;

import io.micronaut.context.annotation.DefaultImplementation;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotBlank;

/**
 * The default writes to the MDC through CorrelationIdPopulatorImpl; declaring another bean of this
 * type replaces it.
 */
@DefaultImplementation(CorrelationIdPopulatorImpl.class)
public interface CorrelationIdPopulator {

    /**
     * Write a correlationId to wherever we need to save it.
     * @param correlationId the correlation id
     */
    void populate(@Nonnull @NotBlank String correlationId);
}
