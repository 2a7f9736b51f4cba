/*
 * Binds the properties under micronaut.correlation and serves as the CorrelationConfiguration used
 * by the id generator, the populator and both filters. The bean exists unless
 * micronaut.correlation.enabled is set to false. Any property left unset keeps its default:
 * enabled, an id length of 32, the header X-Correlation-ID and the MDC key CORRELATION.
 */
package io.micronaut.correlation;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.util.StringUtils;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotBlank;

/**
 * Configuration properties.
 */
@Requires(property = CorrelationConfigurationProperties.PREFIX + ".enabled", notEquals = StringUtils.FALSE)
@ConfigurationProperties(CorrelationConfigurationProperties.PREFIX)
public class CorrelationConfigurationProperties implements CorrelationConfiguration {

    public static final String PREFIX = "micronaut.correlation";
    public static final boolean DEFAULT_ENABLED = true;
    /**
     * 32 equals the hex digits of one UUID without dashes, so by default generate takes a single
     * UUID and trims nothing.
     */
    public static final int DEFAULT_MDC_LENGTH = 32;
    public static final String DEAFULT_HEADER_NAME = "X-Correlation-ID";
    public static final String DEFAULT_MDC_NAME = "CORRELATION";

    private boolean enabled = DEFAULT_ENABLED;
    private int mdcLength = DEFAULT_MDC_LENGTH;
    /**
     * The header name and MDC key are annotated as non-null and not blank because both are used
     * directly as lookup keys.
     */
    @Nonnull
    @NotBlank
    private String headerName = DEAFULT_HEADER_NAME;
    @Nonnull
    @NotBlank
    private String mdcName = DEFAULT_MDC_NAME;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    @Override
    public int getMdcLength() {
        return mdcLength;
    }

    /**
     * No range check here: 0 makes generated ids empty, and a negative value makes generate throw
     * StringIndexOutOfBoundsException from substring.
     */
    public void setMdcLength(int mdcLength) {
        this.mdcLength = mdcLength;
    }

    @Override
    public String getMdcName() {
        return mdcName;
    }

    public void setMdcName(String mdcName) {
        this.mdcName = mdcName;
    }
}
