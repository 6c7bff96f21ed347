/*
 * Builds MicroProfile REST clients for the process runtime's user-task API from a config and
 * credentials, setting base URI, connect and read timeouts in milliseconds, and an authentication
 * filter, and returns a new closeable client on each call.
 */
package org.kie.kogito.taskassigning.process.service.client.impl.mp;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.rest.client.RestClientBuilder;
import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterFactory;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClient;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientConfig;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientFactory;

@ApplicationScoped
public class ProcessServiceClientFactoryMP implements ProcessServiceClientFactory {

    private final AuthenticationFilterFactory authenticationFilterFactory;

    /**
     * Lets the container subclass this bean; the filter factory stays null, so such an instance
     * cannot build clients.
     */
    ProcessServiceClientFactoryMP() {
        this(null);
    }

    @Inject
    public ProcessServiceClientFactoryMP(AuthenticationFilterFactory authenticationFilterFactory) {
        this.authenticationFilterFactory = authenticationFilterFactory;
    }

    @Override
    public ProcessServiceClient newClient(ProcessServiceClientConfig config, AuthenticationCredentials credentials) {
        // URI.create throws IllegalArgumentException for a malformed URL before any connection,
        // and the filter is created per client, so each client uses its own credentials.
        return RestClientBuilder.newBuilder()
                .baseUri(URI.create(config.getServiceUrl()))
                .connectTimeout(config.getConnectTimeoutMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeoutMillis(), TimeUnit.MILLISECONDS)
                .register(authenticationFilterFactory.createFilter(credentials))
                .build(ProcessServiceClient.class);
    }
}
