/*
 * Gives tests two methods that return the MDC correlation value they run under, one generated, one
 * fixed as batch-7.
 */
package io.micronaut.correlation;

import io.micronaut.correlation.annotation.NewCorrelationId;

import javax.inject.Singleton;

import org.slf4j.MDC;

@Singleton
public class NewIdService {

    @NewCorrelationId
    public String fresh() {
        return MDC.get(CorrelationConfigurationProperties.DEFAULT_MDC_NAME);
    }

    @NewCorrelationId("batch-7")
    public String batch() {
        return MDC.get(CorrelationConfigurationProperties.DEFAULT_MDC_NAME);
    }
}
