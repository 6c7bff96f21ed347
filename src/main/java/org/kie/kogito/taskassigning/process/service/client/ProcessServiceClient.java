package org.kie.kogito.taskassigning.process.service.client;

import java.io.Closeable;
import java.util.Set;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

/**
 * The process runtime's user-task API; a response other than 2xx is thrown as a WebApplicationException.
 */
public interface ProcessServiceClient extends Closeable {

    @POST
    @Path("/{processId}/{processInstanceId}/{taskName}/{taskId}/phases/claim")
    void claim(@PathParam("processId") String processId, @PathParam("processInstanceId") String processInstanceId,
            @PathParam("taskName") String taskName, @PathParam("taskId") String taskId,
            @QueryParam("user") String user, @QueryParam("group") Set<String> groups);
}
