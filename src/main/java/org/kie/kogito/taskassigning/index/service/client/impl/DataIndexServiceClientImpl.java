/*
 * Runs the paged task query against the GraphQL endpoint and turns the JSON reply into task beans;
 * closing it closes the wrapped REST client.
 */
package org.kie.kogito.taskassigning.index.service.client.impl;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClient;
import org.kie.kogito.taskassigning.index.service.client.graphql.GraphQLServiceClient;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class DataIndexServiceClientImpl implements DataIndexServiceClient {

    /**
     * Filters by state, sorts by id ascending so that consecutive offset windows stay consistent,
     * and selects exactly the bean's properties.
     */
    static final String FIND_TASKS_QUERY = "query ($states: [String!], $offset: Int, $limit: Int) {"
            + " UserTaskInstances(where: {state: {in: $states}}, orderBy: {id: ASC}, pagination: {offset: $offset, limit: $limit})"
            + " { id name description priority processInstanceId processId state actualOwner endpoint"
            + " potentialUsers potentialGroups excludedUsers inputs lastUpdate } }";

    /**
     * Shared across calls; the Java time module lets lastUpdate convert to ZonedDateTime.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

    private final GraphQLServiceClient client;

    public DataIndexServiceClientImpl(GraphQLServiceClient client) {
        this.client = client;
    }

    @Override
    public List<UserTaskInstance> findTasks(List<String> states, int offset, int limit) {
        // Map.of rejects null values, so a null states list throws NullPointerException before any
        // request.
        JsonNode response = client.executeQuery(Map.of("query", FIND_TASKS_QUERY,
                "variables", Map.of("states", states, "offset", offset, "limit", limit)));
        // An errors entry becomes an IllegalStateException carrying the error JSON, even when some
        // data came back too.
        if (response.hasNonNull("errors")) {
            throw new IllegalStateException("The data index query failed: " + response.get("errors"));
        }
        return MAPPER.convertValue(response.path("data").path("UserTaskInstances"), new TypeReference<List<UserTaskInstance>>() {
        });
    }

    @Override
    public void close() throws IOException {
        client.close();
    }
}
