/*
 * Creates a process runtime client from connection settings and the credentials it uses.
 */
package org.kie.kogito.taskassigning.process.service.client;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

public interface ProcessServiceClientFactory {

    ProcessServiceClient newClient(ProcessServiceClientConfig config, AuthenticationCredentials credentials);
}
