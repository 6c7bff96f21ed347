/*
 * Pages through the data index for tasks in the ready, reserved and in-progress states and gathers
 * them into one list. Each call builds a fresh data index client from the configured URL, timeouts
 * and credentials, and closes it before returning.
 */
package org.kie.kogito.taskassigning.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.taskassigning.ClientServices;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClient;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientConfig;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;

/**
 * Reads the open user tasks from the data index.
 */
@ApplicationScoped
public class TaskServiceConnector {

    /**
     * Sent unchanged with every page request.
     */
    private static final List<String> OPEN_STATES = Arrays.asList(SolutionChanges.READY, SolutionChanges.RESERVED, SolutionChanges.IN_PROGRESS);

    private final TaskAssigningConfig config;
    private final ClientServices clientServices;

    /**
     * Leaves both fields null; the client proxy subclass's constructor runs it implicitly.
     */
    TaskServiceConnector() {
        this(null, null);
    }

    @Inject
    public TaskServiceConnector(TaskAssigningConfig config, ClientServices clientServices) {
        this.config = config;
        this.clientServices = clientServices;
    }

    public List<UserTaskInstance> findOpenTasks(int pageSize) {
        DataIndexServiceClientConfig clientConfig = new DataIndexServiceClientConfig(config.getDataIndexServerUrl().toString(),
                config.getDataIndexConnectTimeoutDuration().toMillis(), config.getDataIndexReadTimeoutDuration().toMillis());
        List<UserTaskInstance> tasks = new ArrayList<>();
        try (DataIndexServiceClient client = clientServices.getDataIndexServiceClientFactory()
                .newClient(clientConfig, config.getClientAuthenticationCredentials())) {
            List<UserTaskInstance> page;
            do {
                // The count gathered so far is the next offset, and the loop ends on the first
                // page shorter than pageSize: with pageSize 3000 and 7000 open tasks, offsets 0,
                // 3000 and 6000 return 3000, 3000 and 1000 tasks.
                page = client.findTasks(OPEN_STATES, tasks.size(), pageSize);
                tasks.addAll(page);
            } while (page.size() == pageSize);
        } catch (IOException e) {
            // An IOException from the client, including one from closing it, reaches the caller
            // unchecked, and tasks already gathered are dropped.
            throw new UncheckedIOException(e);
        }
        return tasks;
    }
}
