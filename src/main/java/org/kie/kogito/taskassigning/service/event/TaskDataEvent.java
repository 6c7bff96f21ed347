/*
 * Carries one user task instance, parsed from a messaging event, to the service's event consumer.
 */
package org.kie.kogito.taskassigning.service.event;

import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;

public class TaskDataEvent implements TaskAssigningServiceEvent {

    private final UserTaskInstance data;

    public TaskDataEvent(UserTaskInstance data) {
        this.data = data;
    }

    public UserTaskInstance getData() {
        return data;
    }
}
