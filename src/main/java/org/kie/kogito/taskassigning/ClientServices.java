/*
 * Groups the process service and data index client factories into one application-scoped bean, so
 * consumers inject both together. The container builds it through the @Inject constructor.
 */
package org.kie.kogito.taskassigning;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientFactory;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientFactory;

@ApplicationScoped
public class ClientServices {

    private final ProcessServiceClientFactory processServiceClientFactory;
    private final DataIndexServiceClientFactory dataIndexServiceClientFactory;

    /**
     * Package-private path that leaves both factories null; the client proxy's implicit super()
     * call lands here, because the proxy keeps no factories of its own.
     */
    ClientServices() {
        this(null, null);
    }

    @Inject
    public ClientServices(ProcessServiceClientFactory processServiceClientFactory,
            DataIndexServiceClientFactory dataIndexServiceClientFactory) {
        this.processServiceClientFactory = processServiceClientFactory;
        this.dataIndexServiceClientFactory = dataIndexServiceClientFactory;
    }

    public ProcessServiceClientFactory getProcessServiceClientFactory() {
        return processServiceClientFactory;
    }

    public DataIndexServiceClientFactory getDataIndexServiceClientFactory() {
        return dataIndexServiceClientFactory;
    }
}
