package io.micronaut.correlation;

import io.micronaut.core.util.Toggleable;

/**
 * Settings shared by the correlation filters, the id generator and the populator; Toggleable
 * supplies isEnabled.
 */
public interface CorrelationConfiguration extends Toggleable {

    /**
     * @return The Mapped Diagnostic Context Length.
     */
    int getMdcLength();

    /**
     * @return The Mapped Diagnostic Context Name.
     */
    String getMdcName();

    /**
     * @return The HTTP Header to read the correlation id.
     */
    String getHeaderName();
}
