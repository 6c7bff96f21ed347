/*
 * Builds MicroProfile REST clients for the GraphQL endpoint: each call sets the base URI and both
 * timeouts, registers an authentication filter made from the credentials, and returns a new
 * closeable client.
 */
package org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.rest.client.RestClientBuilder;
import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterFactory;
import org.kie.kogito.taskassigning.index.service.client.graphql.GraphQLServiceClient;
import org.kie.kogito.taskassigning.index.service.client.graphql.GraphQLServiceClientFactory;

@ApplicationScoped
public class GraphQLServiceClientFactoryMP implements GraphQLServiceClientFactory {

    private final AuthenticationFilterFactory authenticationFilterFactory;

    /**
     * Lets the container subclass this bean; it leaves the filter factory null, so an instance
     * built this way cannot build clients.
     */
    GraphQLServiceClientFactoryMP() {
        this(null);
    }

    @Inject
    public GraphQLServiceClientFactoryMP(AuthenticationFilterFactory authenticationFilterFactory) {
        this.authenticationFilterFactory = authenticationFilterFactory;
    }

    @Override
    public GraphQLServiceClient newClient(String serviceUrl, long connectTimeoutMillis, long readTimeoutMillis,
            AuthenticationCredentials credentials) {
        // URI.create throws IllegalArgumentException for a malformed URL before any connection is
        // tried, and each client gets its own filter.
        return RestClientBuilder.newBuilder()
                .baseUri(URI.create(serviceUrl))
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .register(authenticationFilterFactory.createFilter(credentials))
                .build(GraphQLServiceClient.class);
    }
}
