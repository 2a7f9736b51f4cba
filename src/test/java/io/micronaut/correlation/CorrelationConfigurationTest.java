/*
 * Checks configuration rules, each test in its own application context: disabling correlation
 * removes the configuration and the server filter and leaves @NewCorrelationId methods under the
 * caller's id, a blank header or MDC name stops the configuration bean from being built, and a
 * blank id given to the populator is rejected with the MDC left unchanged. The MDC is per thread,
 * so it is cleared after each test.
 */
package io.micronaut.correlation;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.exceptions.BeanInstantiationException;

import java.util.Collections;

import javax.validation.ConstraintViolationException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CorrelationConfigurationTest {

    @AfterEach
    void clearMdc() {
        MDC.clear();
    }

    @Test
    void disabledLeavesNoConfigurationNoServerFilterAndNoNewId() {
        try (ApplicationContext context = ApplicationContext.run(Collections.singletonMap("micronaut.correlation.enabled", false))) {
            assertFalse(context.containsBean(CorrelationConfiguration.class));
            assertFalse(context.containsBean(CorrelationIdMdcFilter.class));
            MDC.put("CORRELATION", "caller");
            // fresh() returns the id it ran under, so caller here means no new id was set.
            assertEquals("caller", context.getBean(NewIdService.class).fresh());
        }
    }

    @Test
    void blankHeaderOrMdcNameIsRefused() {
        for (String key : new String[] {"micronaut.correlation.header-name", "micronaut.correlation.mdc-name"}) {
            // A single space counts as blank; the context still starts, and only asking for the
            // bean fails.
            try (ApplicationContext context = ApplicationContext.run(Collections.singletonMap(key, " "))) {
                assertThrows(BeanInstantiationException.class, () -> context.getBean(CorrelationConfiguration.class), key);
            }
        }
    }

    @Test
    void blankIdIsRefusedAndTheMdcLeftAsItWas() {
        try (ApplicationContext context = ApplicationContext.run()) {
            MDC.put("CORRELATION", "before");
            CorrelationIdPopulator populator = context.getBean(CorrelationIdPopulator.class);
            assertThrows(ConstraintViolationException.class, () -> populator.populate(" "));
            assertEquals("before", MDC.get("CORRELATION"));
        }
    }
}
