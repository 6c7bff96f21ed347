/*
 * Declares a REST client whose one method sends a GraphQL request map as JSON and hands back the
 * reply unparsed.
 */
package org.kie.kogito.taskassigning.index.service.client.graphql;

import java.io.Closeable;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Posts a GraphQL request ({"query": ..., "variables": {...}}) to the service's /graphql endpoint.
 */
@Path("/graphql")
public interface GraphQLServiceClient extends Closeable {

    /**
     * GraphQL failures arrive inside the JSON body, so the caller must check the result for
     * errors.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    JsonNode executeQuery(Map<String, Object> request);
}
