/*
 * A member-less Asynchronous literal, so every instance compares equal to any other.
 */
package org.eclipse.microprofile.faulttolerance;

import javax.enterprise.util.AnnotationLiteral;

@SuppressWarnings("ALL")
public class Asynchronous_Shared_AnnotationLiteral extends AnnotationLiteral<Asynchronous> implements Asynchronous {
}
