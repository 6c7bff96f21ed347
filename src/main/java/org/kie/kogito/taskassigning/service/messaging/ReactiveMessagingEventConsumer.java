/*
 * Parses each message from the user-task events channel on the managed executor and, when it holds
 * a task with an id, queues a TaskDataEvent with the shared event consumer.
 */
package org.kie.kogito.taskassigning.service.messaging;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.jboss.logging.Logger;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.service.event.TaskDataEvent;

import com.fasterxml.jackson.databind.JsonNode;

import static org.kie.kogito.taskassigning.util.JsonUtils.OBJECT_MAPPER;

/**
 * Turns each user-task cloud event, whose data is a user task instance, into a task event.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = Logger.getLogger(ReactiveMessagingEventConsumer.class);

    private final TaskAssigningServiceEventConsumer eventConsumer;
    private final ManagedExecutor managedExecutor;

    /**
     * Leaves both fields null; the client proxy subclass's constructor runs it implicitly.
     */
    ReactiveMessagingEventConsumer() {
        this(null, null);
    }

    @Inject
    public ReactiveMessagingEventConsumer(TaskAssigningServiceEventConsumer eventConsumer, ManagedExecutor managedExecutor) {
        this.eventConsumer = eventConsumer;
        this.managedExecutor = managedExecutor;
    }

    @Incoming("task-assigning-user-task-events")
    public CompletionStage<Void> onUserTaskEvent(String event) {
        // The returned stage completes once parsing and queueing finish.
        return managedExecutor.runAsync(() -> {
            UserTaskInstance task;
            try {
                JsonNode data = OBJECT_MAPPER.readTree(event).get("data");
                // A missing or non-object data field gives no task: {"data":"x"} is skipped, while
                // {"data":{"id":"t1"}} yields a task with id t1.
                task = data != null && data.isObject() ? OBJECT_MAPPER.treeToValue(data, UserTaskInstance.class) : null;
            } catch (Exception e) {
                task = null;
            }
            // A task without an id is skipped too, and the whole raw event is logged.
            if (task == null || task.getId() == null) {
                LOGGER.warnf("Skipping a user task event that holds no user task instance: %s", event);
                return;
            }
            eventConsumer.accept(new TaskDataEvent(task));
        });
    }
}
