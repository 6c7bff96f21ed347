/*
 * Builds filters that send a bearer token: createFilter picks the token manager for the
 * credentials' OIDC client from the shared provider, and the filter sets the Authorization header
 * on each request.
 */
package org.kie.kogito.taskassigning.auth.mp;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

import org.kie.kogito.taskassigning.auth.OidcClientAuthenticationCredentials;

@ApplicationScoped
public class OidcClientAuthenticationFilterProvider implements AuthenticationFilterProvider<OidcClientAuthenticationCredentials> {

    private final OidcClientTokenManagerProvider tokenManagerProvider;

    OidcClientAuthenticationFilterProvider() {
        this(null);
    }

    @Inject
    public OidcClientAuthenticationFilterProvider(OidcClientTokenManagerProvider tokenManagerProvider) {
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public ClientRequestFilter createFilter(OidcClientAuthenticationCredentials credentials) {
        OidcClientTokenManager tokenManager = tokenManagerProvider.getTokenManager(credentials.getOidcClient());
        // putSingle replaces any Authorization header already there, and the token is asked for at
        // send time, so later refreshes reach this filter.
        return requestContext -> requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, "Bearer " + tokenManager.getAccessToken());
    }
}
