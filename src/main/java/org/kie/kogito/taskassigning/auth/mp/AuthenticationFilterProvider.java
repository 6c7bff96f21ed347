package org.kie.kogito.taskassigning.auth.mp;

import javax.ws.rs.client.ClientRequestFilter;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

/**
 * Makes the request filter that presents one kind of credentials, given by the type argument.
 */
public interface AuthenticationFilterProvider<T extends AuthenticationCredentials> {

    ClientRequestFilter createFilter(T credentials);
}
