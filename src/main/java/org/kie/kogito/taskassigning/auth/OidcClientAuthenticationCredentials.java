/*
 * Names the OIDC client whose credentials a request should present; the name is stored as given.
 */
package org.kie.kogito.taskassigning.auth;

public class OidcClientAuthenticationCredentials implements AuthenticationCredentials {

    private final String oidcClient;

    public OidcClientAuthenticationCredentials(String oidcClient) {
        this.oidcClient = oidcClient;
    }

    public String getOidcClient() {
        return oidcClient;
    }
}
