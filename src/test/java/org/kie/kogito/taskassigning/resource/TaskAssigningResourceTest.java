/*
 * Checks the JSON the status resource builds from the service context's status info, including a
 * null message and the result for a service whose getContext is not overridden.
 */
package org.kie.kogito.taskassigning.resource;

import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.service.ServiceStatus;
import org.kie.kogito.taskassigning.service.ServiceStatusInfo;
import org.kie.kogito.taskassigning.service.TaskAssigningService;
import org.kie.kogito.taskassigning.service.TaskAssigningServiceContext;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TaskAssigningResourceTest {

    @Test
    void statusAsJson() {
        // A fresh context reports STARTING with no message until setStatusInfo replaces it.
        TaskAssigningServiceContext context = new TaskAssigningServiceContext();
        TaskAssigningResource resource = new TaskAssigningResource();
        resource.service = new TaskAssigningService() {
            @Override
            public TaskAssigningServiceContext getContext() {
                return context;
            }
        };
        assertEquals("{\"status\":\"STARTING\",\"statusMessage\":null}", resource.getServiceStatus());
        context.setStatusInfo(new ServiceStatusInfo(ServiceStatus.ERROR, "data index down"));
        assertEquals("{\"status\":\"ERROR\",\"statusMessage\":\"data index down\"}", resource.getServiceStatus());
        // A bare service, with getContext not overridden, yields UNKNOWN.
        resource.service = new TaskAssigningService();
        assertEquals("{\"status\":\"UNKNOWN\",\"statusMessage\":null}", resource.getServiceStatus());
    }
}
