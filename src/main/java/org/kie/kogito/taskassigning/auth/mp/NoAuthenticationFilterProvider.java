/*
 * Supplies the request filter for calls that need no authentication: the lambda it returns leaves
 * each request untouched, whatever credentials object is passed.
 */
package org.kie.kogito.taskassigning.auth.mp;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.client.ClientRequestFilter;

import org.kie.kogito.taskassigning.auth.NoAuthenticationCredentials;

@ApplicationScoped
public class NoAuthenticationFilterProvider implements AuthenticationFilterProvider<NoAuthenticationCredentials> {

    @Override
    public ClientRequestFilter createFilter(NoAuthenticationCredentials credentials) {
        return requestContext -> {
        };
    }
}
