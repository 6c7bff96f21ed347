/*
 * Schedules a callback after a delay. NONE supplies delays that run the callback at once and
 * ignore the executor.
 */
package io.smallrye.faulttolerance.core.retry;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public interface AsyncDelay {
    Supplier<AsyncDelay> NONE = () -> (r, e) -> r.run();

    default void after(Runnable callback) {
        after(callback, null);
    }

    void after(Runnable callback, Executor executor);
}
