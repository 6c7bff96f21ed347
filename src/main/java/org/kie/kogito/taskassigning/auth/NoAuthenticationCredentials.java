/*
 * Marks a request as carrying no authentication; the private constructor makes INSTANCE the only
 * object.
 */
package org.kie.kogito.taskassigning.auth;

public class NoAuthenticationCredentials implements AuthenticationCredentials {

    public static final NoAuthenticationCredentials INSTANCE = new NoAuthenticationCredentials();

    private NoAuthenticationCredentials() {
    }
}
