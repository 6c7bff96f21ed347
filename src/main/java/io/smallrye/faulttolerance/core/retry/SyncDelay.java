package io.smallrye.faulttolerance.core.retry;

import java.util.function.Supplier;

public interface SyncDelay {
    /**
     * Never blocks, so InterruptedException never comes from it.
     */
    Supplier<SyncDelay> NONE = () -> () -> {
        // intentionally empty: sleep() does nothing
    };

    void sleep() throws InterruptedException;
}
