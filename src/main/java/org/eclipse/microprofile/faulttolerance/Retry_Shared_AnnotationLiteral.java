/*
 * Holds one set of Retry attribute values as an object that can stand in for a @Retry annotation
 * at runtime. AnnotationLiteral supplies the annotation behaviour, such as annotationType, equals
 * and hashCode, and each accessor returns the value given to the constructor. The two static
 * arrays are default values for the array attributes, which a caller can pass in when it has none
 * of its own.
 */
package org.eclipse.microprofile.faulttolerance;

import java.time.temporal.ChronoUnit;

import javax.enterprise.util.AnnotationLiteral;

@SuppressWarnings("ALL")
public class Retry_Shared_AnnotationLiteral extends AnnotationLiteral<Retry> implements Retry {

    /**
     * Stores every argument as given, with no checks, so a null unit or a negative count reaches
     * callers of the accessors unchanged.
     */
    public Retry_Shared_AnnotationLiteral(final Class[] abortOn, final long delay, final ChronoUnit delayUnit, final ChronoUnit durationUnit, final long jitter, final ChronoUnit jitterDelayUnit, final long maxDuration, final int maxRetries, final Class[] retryOn) {
        this.abortOn = abortOn;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.durationUnit = durationUnit;
        this.jitter = jitter;
        this.jitterDelayUnit = jitterDelayUnit;
        this.maxDuration = maxDuration;
        this.maxRetries = maxRetries;
        this.retryOn = retryOn;
    }


    @Override
    public Class[] abortOn() {
        return abortOn;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public ChronoUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public ChronoUnit durationUnit() {
        return durationUnit;
    }

    @Override
    public long jitter() {
        return jitter;
    }

    @Override
    public ChronoUnit jitterDelayUnit() {
        return jitterDelayUnit;
    }

    @Override
    public long maxDuration() {
        return maxDuration;
    }

    @Override
    public int maxRetries() {
        return maxRetries;
    }

    @Override
    public Class[] retryOn() {
        return retryOn;
    }

    /**
     * Default for abortOn, an empty array: no exception type is listed as a reason to stop
     * retrying.
     */
    public static final Class[] abortOn_default_value = new Class[]{};

    /**
     * Default for retryOn, holding only Exception.class, so any Exception counts as a cause to
     * retry.
     */
    public static final Class[] retryOn_default_value = new Class[]{Exception.class};

    private final Class[] abortOn;

    private final long delay;

    private final ChronoUnit delayUnit;

    private final ChronoUnit durationUnit;

    private final long jitter;

    private final ChronoUnit jitterDelayUnit;

    private final long maxDuration;

    private final int maxRetries;

    private final Class[] retryOn;
}
