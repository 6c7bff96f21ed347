/*
 * Builds a Timeout annotation value at runtime from a unit and an amount; for example,
 * ChronoUnit.SECONDS with 5 reads back through unit() and value() as five seconds.
 */
package org.eclipse.microprofile.faulttolerance;

import java.time.temporal.ChronoUnit;

import javax.enterprise.util.AnnotationLiteral;

@SuppressWarnings("ALL")
public class Timeout_Shared_AnnotationLiteral extends AnnotationLiteral<Timeout> implements Timeout {

    public Timeout_Shared_AnnotationLiteral(final ChronoUnit unit, final long value) {
        this.unit = unit;
        this.value = value;
    }

    @Override
    public ChronoUnit unit() {
        return unit;
    }

    @Override
    public long value() {
        return value;
    }

    private final ChronoUnit unit;

    private final long value;
}
