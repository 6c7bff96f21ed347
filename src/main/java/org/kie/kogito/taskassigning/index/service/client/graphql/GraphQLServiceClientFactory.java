/*
 * Creates a GraphQL client for a base URL, connect and read timeouts in milliseconds, and
 * credentials.
 */
package org.kie.kogito.taskassigning.index.service.client.graphql;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

public interface GraphQLServiceClientFactory {

    GraphQLServiceClient newClient(String serviceUrl, long connectTimeoutMillis, long readTimeoutMillis,
            AuthenticationCredentials credentials);
}
