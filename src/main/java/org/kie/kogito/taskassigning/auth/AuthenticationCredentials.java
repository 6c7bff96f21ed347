package org.kie.kogito.taskassigning.auth;

/**
 * What a client presents to a remote service: nothing, HTTP Basic credentials or a named OIDC client.
 */
public interface AuthenticationCredentials {
}
