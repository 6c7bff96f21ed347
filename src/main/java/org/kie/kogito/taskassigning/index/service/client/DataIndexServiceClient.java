package org.kie.kogito.taskassigning.index.service.client;

import java.io.Closeable;
import java.util.List;

import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;

public interface DataIndexServiceClient extends Closeable {

    /**
     * The user task instances in one of the given states, ordered by id, from offset on and at most limit of them.
     */
    List<UserTaskInstance> findTasks(List<String> states, int offset, int limit);
}
