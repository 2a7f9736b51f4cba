/*
 * Checks that @NewCorrelationId methods replace the caller's MDC id: without a value a
 * 32-character lowercase hex id is generated, and with a value that value is used as the id.
 */
package io.micronaut.correlation;

import io.micronaut.context.ApplicationContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NewCorrelationIdTest {

    @AfterEach
    void clearMdc() {
        MDC.clear();
    }

    @Test
    void methodRunsUnderANewIdOrTheGivenOne() {
        try (ApplicationContext context = ApplicationContext.run()) {
            NewIdService service = context.getBean(NewIdService.class);
            MDC.put("CORRELATION", "caller");
            assertTrue(service.fresh().matches("[0-9a-f]{32}"));
            assertEquals("batch-7", service.batch());
        }
    }
}
