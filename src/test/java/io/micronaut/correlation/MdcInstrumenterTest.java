/*
 * Checks the fallback MdcInstrumenter with a single-thread pool, so every task runs on one worker
 * thread and that thread's MDC carries over between tasks. A runnable wrapped while the test
 * thread's MDC held abc sees abc when run, and afterwards the worker's own MDC, whether empty or
 * holding other, is put back.
 */
package io.micronaut.correlation;

import io.micronaut.context.ApplicationContext;
import io.micronaut.scheduling.instrument.RunnableInstrumenter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MdcInstrumenterTest {

    @AfterEach
    void clearMdc() {
        MDC.clear();
    }

    @Test
    void wrappedRunnableSeesTheMdcOfTheWrappingThreadAndRestoresItsOwn() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        try (ApplicationContext context = ApplicationContext.run()) {
            RunnableInstrumenter instrumenter = context.getBean(RunnableInstrumenter.class);
            // Shows that this package's instrumenter is the bean in use.
            assertTrue(instrumenter instanceof MdcInstrumenter);
            AtomicReference<String> seen = new AtomicReference<>();
            MDC.put("CORRELATION", "abc");
            Runnable wrapped = instrumenter.instrument(() -> seen.set(MDC.get("CORRELATION")));

            pool.submit(wrapped).get();
            assertEquals("abc", seen.get());
            assertNull(pool.submit(() -> MDC.get("CORRELATION")).get());

            pool.submit(() -> MDC.put("CORRELATION", "other")).get();
            // The same wrapped runnable is run again, so one wrapper serves repeated runs.
            pool.submit(wrapped).get();
            assertEquals("other", pool.submit(() -> MDC.get("CORRELATION")).get());
        } finally {
            pool.shutdown();
        }
    }
}
