/*
 * Serves the task-assigning service's current status over HTTP as a JSON string, read from the
 * injected service's context on each request.
 */
package org.kie.kogito.taskassigning.resource;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.taskassigning.service.ServiceStatus;
import org.kie.kogito.taskassigning.service.ServiceStatusInfo;
import org.kie.kogito.taskassigning.service.TaskAssigningException;
import org.kie.kogito.taskassigning.service.TaskAssigningService;
import org.kie.kogito.taskassigning.service.TaskAssigningServiceContext;
import org.kie.kogito.taskassigning.util.JsonUtils;

@Path("/task-assigning")
@ApplicationScoped
public class TaskAssigningResource {

    @Inject
    TaskAssigningService service;

    @GET
    @Path("/service/status")
    @Produces(MediaType.APPLICATION_JSON)
    public String getServiceStatus() {
        TaskAssigningServiceContext context = service.getContext();
        // A null context leaves no status to read, so an UNKNOWN status object is serialized
        // instead of failing.
        ServiceStatusInfo statusInfo = context != null ? context.getStatusInfo() : new ServiceStatusInfo(ServiceStatus.UNKNOWN);
        try {
            return JsonUtils.OBJECT_MAPPER.writeValueAsString(statusInfo);
        } catch (Exception e) {
            throw new TaskAssigningException(e.getMessage(), e);
        }
    }
}
