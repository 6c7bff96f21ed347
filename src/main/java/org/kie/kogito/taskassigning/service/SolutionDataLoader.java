/*
 * Loads the data the solver starts from: the open tasks, read page by page through the task
 * service connector, and all users from the user service connector. Each list is read only when
 * its flag is set; otherwise it is an empty list. The load runs asynchronously under the
 * container's fault-tolerance handling, so an attempt that fails is run again. The two lists come
 * back together as a Result inside a completed stage.
 */
package org.kie.kogito.taskassigning.service;

import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.faulttolerance.Asynchronous;
import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.faulttolerance.Timeout;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;
import org.kie.kogito.taskassigning.user.service.User;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

@ApplicationScoped
public class SolutionDataLoader {

    private final TaskServiceConnector taskServiceConnector;
    private final UserServiceConnector userServiceConnector;

    /**
     * Leaves both connectors null. An instance built this way only works as a base for a subclass
     * that forwards its calls to another instance, as the client proxy does.
     */
    SolutionDataLoader() {
        this(null, null);
    }

    @Inject
    public SolutionDataLoader(TaskServiceConnector taskServiceConnector, UserServiceConnector userServiceConnector) {
        this.taskServiceConnector = taskServiceConnector;
        this.userServiceConnector = userServiceConnector;
    }

    /**
     * The open tasks, read in pages of pageSize, and the users, each only if asked for.
     */
    @Asynchronous
    @Timeout(value = 10, unit = ChronoUnit.MINUTES)
    @Retry(delay = 2000, maxDuration = 15, durationUnit = ChronoUnit.MINUTES, maxRetries = -1)
    public CompletionStage<Result> loadSolutionData(boolean includeTasks, boolean includeUsers, int pageSize) {
        // An exception from either connector fails the whole attempt, and the Retry policy runs
        // the method again after 2000 ms. maxRetries -1 puts no cap on the number of attempts, but
        // retrying stops after 15 minutes in total, and each attempt is cut off after 10 minutes.
        List<UserTaskInstance> tasks = includeTasks ? taskServiceConnector.findOpenTasks(pageSize) : Collections.emptyList();
        List<User> users = includeUsers ? userServiceConnector.findAllUsers() : Collections.emptyList();
        // By this point the reads have already finished on the asynchronous thread, so the value
        // is wrapped in a stage that is already complete.
        return CompletableFuture.completedFuture(new Result(tasks, users));
    }

    /**
     * Holds the two lists as given, without copying them. A list that was not requested is the
     * immutable empty list.
     */
    public static class Result {

        private final List<UserTaskInstance> tasks;
        private final List<User> users;

        public Result(List<UserTaskInstance> tasks, List<User> users) {
            this.tasks = tasks;
            this.users = users;
        }

        public List<UserTaskInstance> getTasks() {
            return tasks;
        }

        public List<User> getUsers() {
            return users;
        }
    }
}
