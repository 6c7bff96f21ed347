/*
 * Finds a configured OIDC client by name in OidcClients and turns a missing one into an
 * IllegalArgumentException that quotes the name, so callers never receive null.
 */
package org.kie.kogito.taskassigning.config;

import io.quarkus.oidc.client.OidcClient;
import io.quarkus.oidc.client.OidcClients;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class OidcClientLookup {

    private final OidcClients oidcClients;

    /**
     * Leaves oidcClients null, so lookup on an object built this way throws NullPointerException.
     */
    OidcClientLookup() {
        this(null);
    }

    @Inject
    public OidcClientLookup(OidcClients oidcClients) {
        this.oidcClients = oidcClients;
    }

    public OidcClient lookup(String name) {
        OidcClient oidcClient = oidcClients.getClient(name);
        if (oidcClient == null) {
            throw new IllegalArgumentException("No OIDC client is configured with the name: " + name);
        }
        return oidcClient;
    }
}
