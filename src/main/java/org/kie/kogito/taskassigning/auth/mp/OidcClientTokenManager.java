package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.oidc.client.OidcClient;
import io.quarkus.oidc.client.Tokens;

/**
 * Holds the tokens of one OIDC client: the first call gets them, and they are refreshed (or got anew
 * when there is no refresh token) once the access token has expired or is within the refresh interval; after a failed
 * refresh the next call gets them anew.
 */
public class OidcClientTokenManager {

    private final OidcClient oidcClient;
    private Tokens tokens;

    public OidcClientTokenManager(OidcClient oidcClient) {
        this.oidcClient = oidcClient;
    }

    public synchronized String getAccessToken() {
        if (tokens == null) {
            tokens = oidcClient.getTokens().await().indefinitely();
        } else if (tokens.isAccessTokenExpired() || tokens.isAccessTokenWithinRefreshInterval()) {
            Tokens expired = tokens;
            tokens = null;
            tokens = (expired.getRefreshToken() != null ? oidcClient.refreshTokens(expired.getRefreshToken()) : oidcClient.getTokens())
                    .await().indefinitely();
        }
        return tokens.getAccessToken();
    }
}
