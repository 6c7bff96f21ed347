/*
 * Supplies a back-off length in milliseconds; ZERO always yields 0.
 */
package io.smallrye.faulttolerance.core.retry;

public interface BackOff {
    BackOff ZERO = () -> 0;

    long getInMillis();
}
