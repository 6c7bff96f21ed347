/*
 * Creates a data index client from connection settings and the credentials it authenticates with.
 */
package org.kie.kogito.taskassigning.index.service.client;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

public interface DataIndexServiceClientFactory {

    DataIndexServiceClient newClient(DataIndexServiceClientConfig config, AuthenticationCredentials credentials);
}
