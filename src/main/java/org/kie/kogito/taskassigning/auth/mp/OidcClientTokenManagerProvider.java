/*
 * Caches one OidcClientTokenManager per OIDC client name, so all filters for a name share its
 * tokens.
 */
package org.kie.kogito.taskassigning.auth.mp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.taskassigning.config.OidcClientLookup;

@ApplicationScoped
public class OidcClientTokenManagerProvider {

    private final OidcClientLookup oidcClientLookup;
    private final Map<String, OidcClientTokenManager> tokenManagers = new ConcurrentHashMap<>();

    OidcClientTokenManagerProvider() {
        this(null);
    }

    @Inject
    public OidcClientTokenManagerProvider(OidcClientLookup oidcClientLookup) {
        this.oidcClientLookup = oidcClientLookup;
    }

    public OidcClientTokenManager getTokenManager(String oidcClient) {
        // computeIfAbsent builds at most one manager per name under concurrent calls; when lookup
        // throws for an unknown name, nothing is stored and the exception propagates.
        return tokenManagers.computeIfAbsent(oidcClient, name -> new OidcClientTokenManager(oidcClientLookup.lookup(name)));
    }
}
