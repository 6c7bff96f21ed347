/*
 * Turns a user and password into an HTTP Basic Authorization header: the pair, joined by a colon,
 * is encoded as UTF-8 and then Base64, once per createFilter call.
 */
package org.kie.kogito.taskassigning.auth.mp;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

import org.kie.kogito.taskassigning.auth.BasicAuthenticationCredentials;

@ApplicationScoped
public class BasicAuthenticationFilterProvider implements AuthenticationFilterProvider<BasicAuthenticationCredentials> {

    @Override
    public ClientRequestFilter createFilter(BasicAuthenticationCredentials credentials) {
        String token = Base64.getEncoder()
                .encodeToString((credentials.getUser() + ":" + credentials.getPassword()).getBytes(StandardCharsets.UTF_8));
        // putSingle replaces any existing Authorization value; for user u and password p the
        // header is Basic dTpw.
        return requestContext -> requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, "Basic " + token);
    }
}
