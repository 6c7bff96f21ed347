/*
 * Application-scoped factory that wraps each new GraphQL client in a data index client, passing
 * the config's URL and timeouts and the credentials through unchanged.
 */
package org.kie.kogito.taskassigning.index.service.client.impl;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClient;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientConfig;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientFactory;
import org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql.GraphQLServiceClientFactoryMP;

@ApplicationScoped
public class DataIndexServiceClientFactoryImpl implements DataIndexServiceClientFactory {

    /**
     * Typed as the MicroProfile class rather than the GraphQL factory interface, so that class is
     * what gets injected.
     */
    private final GraphQLServiceClientFactoryMP graphQLServiceClientFactory;

    /**
     * Lets the container subclass this bean; the GraphQL factory stays null, so newClient on such
     * an instance throws NullPointerException.
     */
    DataIndexServiceClientFactoryImpl() {
        this(null);
    }

    @Inject
    public DataIndexServiceClientFactoryImpl(GraphQLServiceClientFactoryMP graphQLServiceClientFactory) {
        this.graphQLServiceClientFactory = graphQLServiceClientFactory;
    }

    @Override
    public DataIndexServiceClient newClient(DataIndexServiceClientConfig config, AuthenticationCredentials credentials) {
        // Every call opens a new client that the caller owns; closing it closes the underlying
        // REST client.
        return new DataIndexServiceClientImpl(graphQLServiceClientFactory.newClient(config.getServiceUrl(),
                config.getConnectTimeoutMillis(), config.getReadTimeoutMillis(), credentials));
    }
}
