/*
 * At startup it loads all tasks and users, builds an OptaPlanner solver and runs it on the managed
 * executor. Later task and user events are fed into the solver as problem fact changes. Each
 * change gets a number from submittedChanges, and once it has run inside the solver that number is
 * stored in appliedChanges. Best-solution events carry this number, so a solution is published
 * only when it holds every change submitted so far. After changes, publication waits for a set
 * period. After each publication, a background timer checks whether a better solution should be
 * published too. Shared state is guarded by the synchronized methods on this instance and by the
 * volatile and atomic fields.
 */
package org.kie.kogito.taskassigning.service;

import java.io.IOException;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;
import org.kie.kogito.taskassigning.ClientServices;
import org.kie.kogito.taskassigning.core.model.Task;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.kie.kogito.taskassigning.core.model.User;
import org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;
import org.kie.kogito.taskassigning.model.processing.TaskInfo;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClient;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientConfig;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEvent;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.service.event.TaskDataEvent;
import org.kie.kogito.taskassigning.service.event.UserDataEvent;
import org.kie.kogito.taskassigning.service.processing.AttributesProcessorRegistry;
import org.optaplanner.core.api.score.director.ScoreDirector;
import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.api.solver.event.BestSolutionChangedEvent;
import org.optaplanner.core.config.solver.SolverConfig;

import io.quarkus.runtime.StartupEvent;

/**
 * Loads the tasks and users, keeps the solver running on them, applies task and user changes as
 * problem changes and publishes the plan: for each user, the head of the user's chain, up to the
 * publish window, is claimed for that user and pinned.
 */
@ApplicationScoped
public class TaskAssigningService {

    private static final Logger LOGGER = Logger.getLogger(TaskAssigningService.class);

    @Inject
    SolverConfig solverConfig;
    @Inject
    ManagedExecutor managedExecutor;
    @Inject
    TaskAssigningConfig config;
    @Inject
    TaskAssigningServiceEventConsumer eventConsumer;
    @Inject
    SolutionDataLoader solutionDataLoader;
    @Inject
    UserServiceAdapter userServiceAdapter;
    @Inject
    ClientServices clientServices;
    @Inject
    AttributesProcessorRegistry attributesProcessorRegistry;
    @Inject
    Event<SolutionImprovedEvent> solutionImprovedEvent;
    @Inject
    Event<SolutionImprovedOnBackgroundEvent> solutionImprovedOnBackgroundEvent;

    /**
     * Created at startup. Readers see STARTING until the load ends, then READY or ERROR.
     */
    private volatile TaskAssigningServiceContext context;
    /**
     * Built in start. Event consumption and addChange begin only after it exists.
     */
    private Solver<TaskAssigningSolution> solver;
    /**
     * Counts changes handed to the solver. It is incremented at submission, so it can run ahead of
     * appliedChanges.
     */
    private final AtomicLong submittedChanges = new AtomicLong();
    /**
     * Number of the last change the solver has run, written on the solver thread. Each best
     * solution is stamped with it.
     */
    private volatile long appliedChanges;
    private volatile SolutionImprovedEvent lastImprovedEvent;
    /**
     * True while a submitted change has not been published. It starts true so that the first
     * complete solution, which holds the initial tasks, gets published.
     */
    private volatile boolean changesPending = true;
    /**
     * Ensures that at most one publishChanges timer is pending at a time.
     */
    private final AtomicBoolean publishScheduled = new AtomicBoolean();
    /**
     * The solution last published. Background events compare against it by identity to tell
     * whether another publication has happened since their timer was set.
     */
    private TaskAssigningSolution publishedSolution;
    /**
     * The latest update time seen for each task id. Task events older than this are dropped.
     */
    private final Map<String, ZonedDateTime> taskLastUpdates = new HashMap<>();

    public TaskAssigningServiceContext getContext() {
        return context;
    }

    void onStartup(@Observes StartupEvent event) {
        context = new TaskAssigningServiceContext();
        CompletableFuture.completedFuture(config.getDataLoaderPageSize())
                .thenCompose(pageSize -> solutionDataLoader.loadSolutionData(true, true, pageSize))
                .thenAcceptAsync(this::start, managedExecutor)
                .exceptionally(error -> {
                    // Failures from an earlier stage arrive wrapped in a CompletionException, so
                    // the underlying cause is reported when there is one.
                    fail("The task assigning service could not start",
                            error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
                    return null;
                });
    }

    private synchronized void start(SolutionDataLoader.Result result) {
        List<User> users = result.getUsers().stream().map(this::toUser).collect(Collectors.toList());
        List<Task> tasks = result.getTasks().stream().map(this::toTask).collect(Collectors.toList());
        // Seeds the timestamp map, so that a later event carrying an older update time for the
        // same task is ignored.
        result.getTasks().stream().filter(task -> task.getLastUpdate() != null)
                .forEach(task -> taskLastUpdates.put(task.getId(), task.getLastUpdate()));
        solver = SolverFactory.<TaskAssigningSolution> create(solverConfig).buildSolver();
        // The listener is registered before solving starts, so no best solution is missed.
        solver.addEventListener(this::onBestSolutionChanged);
        // Tasks are not placed in the initial solution. They are queued as change number 1, so
        // they enter through the same path as later task events, and the first published solution
        // must already hold them.
        addChange(scoreDirector -> tasks.forEach(task -> SolutionChanges.applyTask(scoreDirector, task)));
        TaskAssigningSolution solution = new TaskAssigningSolution("1", new ArrayList<>(users), new ArrayList<>());
        setStatus(ServiceStatus.READY, null);
        // solve blocks this executor thread for as long as the solver runs.
        managedExecutor.execute(() -> {
            try {
                solver.solve(solution);
            } catch (RuntimeException e) {
                // an interrupted solver thread is the executor shutting down
                if (!Thread.currentThread().isInterrupted()) {
                    fail("The solver stopped", e);
                }
            }
        });
        // Events are consumed only now, because onEvents calls addChange, which needs the solver.
        eventConsumer.setConsumer(this::onEvents);
        userServiceAdapter.start();
    }

    /**
     * Merges a batch of events into one problem change. The last user list in the batch wins, and
     * for tasks the map keeps the last accepted event per id, in the order ids were first seen.
     * For example, with task A at 10:00, then users U, then task A at 09:00, the second A event is
     * older than the stored 10:00 and is skipped. The single change then applies U and the 10:00
     * version of A.
     */
    private synchronized void onEvents(List<TaskAssigningServiceEvent> events) {
        Map<String, Task> tasks = new LinkedHashMap<>();
        List<User> users = null;
        for (TaskAssigningServiceEvent event : events) {
            if (event instanceof UserDataEvent) {
                users = ((UserDataEvent) event).getData().stream().map(this::toUser).collect(Collectors.toList());
                continue;
            }
            UserTaskInstance data = ((TaskDataEvent) event).getData();
            ZonedDateTime lastUpdate = taskLastUpdates.get(data.getId());
            // Only events strictly older than the stored time are dropped. An event with an equal
            // time, or with no time at all, is still applied.
            if (data.getLastUpdate() != null && lastUpdate != null && data.getLastUpdate().isBefore(lastUpdate)) {
                continue;
            }
            if (data.getLastUpdate() != null) {
                taskLastUpdates.put(data.getId(), data.getLastUpdate());
            }
            tasks.put(data.getId(), toTask(data));
        }
        // If nothing is left after filtering, no change is submitted and changesPending is left as
        // it was.
        if (users == null && tasks.isEmpty()) {
            return;
        }
        List<User> newUsers = users;
        // Set before the change is numbered. A publish timer already pending then sees a newer
        // count than its solution holds and does not publish that solution.
        changesPending = true;
        // Users are applied before tasks within the same change.
        addChange(scoreDirector -> {
            if (newUsers != null) {
                SolutionChanges.applyUsers(scoreDirector, newUsers);
            }
            tasks.values().forEach(task -> SolutionChanges.applyTask(scoreDirector, task));
        });
    }

    /**
     * The number is fixed when the change is submitted. appliedChanges is set to it only after the
     * change and the variable listeners have run, so a best solution stamped with N holds changes
     * 1 through N, as the solver runs queued changes in order.
     */
    private void addChange(Consumer<ScoreDirector<TaskAssigningSolution>> change) {
        long number = submittedChanges.incrementAndGet();
        solver.addProblemFactChange(scoreDirector -> {
            change.accept(scoreDirector);
            // Brings shadow variables up to date with the change before the solver goes on.
            scoreDirector.triggerVariableListeners();
            appliedChanges = number;
        });
    }

    private void onBestSolutionChanged(BestSolutionChangedEvent<TaskAssigningSolution> event) {
        // Fires only when no queued change is left unprocessed and every planning variable has a
        // value.
        if (event.isEveryProblemFactChangeProcessed() && event.getNewBestScore().isSolutionInitialized()) {
            solutionImprovedEvent.fire(new SolutionImprovedEvent(event.getNewBestSolution(), appliedChanges));
        }
    }

    /**
     * A best solution that holds every change submitted so far; after changes it is published once
     * the wait for an improved solution is over.
     */
    void onSolutionImprovedEvent(@Observes SolutionImprovedEvent event) {
        // Stored even when no timer is started, so a pending timer publishes the newest solution.
        lastImprovedEvent = event;
        // The first improved solution after changes starts the wait. Later ones during the wait
        // only replace lastImprovedEvent, so the best solution reached by the end of the wait is
        // the one published.
        if (changesPending && publishScheduled.compareAndSet(false, true)) {
            schedule(config.getWaitForImprovedSolutionDuration(), this::publishChanges);
        }
    }

    /**
     * A better solution found since the last publication, with no change pending, is published.
     */
    synchronized void onSolutionImprovedOnBackgroundEvent(@Observes SolutionImprovedOnBackgroundEvent event) {
        // Publishes only if four things hold: nothing was published since this timer was set, no
        // change is pending, the latest solution holds all submitted changes, and its score is
        // strictly higher. For example, published -5 and latest -3 gives a positive comparison and
        // is published. An equal score is skipped, and then no further background timer is set.
        SolutionImprovedEvent last = lastImprovedEvent;
        if (event.getPublishedSolution() == publishedSolution && !changesPending && isCurrent(last)
                && last.getSolution().getScore().compareTo(publishedSolution.getScore()) > 0) {
            publish(last.getSolution());
        }
    }

    private synchronized void publishChanges() {
        // Cleared first, so an improved event that arrives during publication can start the next
        // wait.
        publishScheduled.set(false);
        SolutionImprovedEvent last = lastImprovedEvent;
        // A solution that lacks some submitted change is not published. The next improved event
        // starts a new wait.
        if (changesPending && isCurrent(last)) {
            changesPending = false;
            publish(last.getSolution());
        }
    }

    private boolean isCurrent(SolutionImprovedEvent event) {
        return event != null && event.getChanges() == submittedChanges.get();
    }

    /**
     * Walks each user's chain through nextElement. Pinned assignments count toward the publish
     * window first, then unpinned ones are claimed in chain order until the window is full. For
     * example, with window 3 and chain P (pinned), A, B, C: the count starts at 1, A and B bring
     * it to 3, and the loop stops at C.
     */
    private void publish(TaskAssigningSolution solution) {
        Map<String, String> claimed = new HashMap<>();
        for (User user : solution.getUserList()) {
            List<TaskAssignment> chain = new ArrayList<>();
            for (TaskAssignment assignment = user.getNextElement(); assignment != null; assignment = assignment.getNextElement()) {
                chain.add(assignment);
            }
            long published = chain.stream().filter(TaskAssignment::isPinned).count();
            for (TaskAssignment assignment : chain) {
                if (published >= config.getPublishWindowSize()) {
                    break;
                }
                Task task = assignment.getTask();
                // A task that fails a condition, or whose claim fails, does not use up a slot, so
                // a later task in the chain can take it.
                if (!assignment.isPinned() && TaskAssigningConditions.userMeetsPotentialOwnerOrPlanningUserCondition(task, user)
                        && TaskAssigningConditions.userMeetsRequiredSkills(task, user) && claim(task, user)) {
                    claimed.put(task.getId(), user.getId());
                    published++;
                }
            }
        }
        if (!claimed.isEmpty()) {
            // One change pins all the claimed tasks. Because it raises submittedChanges, no
            // background publication passes isCurrent until the solver has applied it.
            addChange(scoreDirector -> claimed.forEach((taskId, userId) -> SolutionChanges.applyPublished(scoreDirector, taskId, userId)));
        }
        publishedSolution = solution;
        // The timer captures this solution, and the background handler compares it with
        // publishedSolution.
        schedule(config.getImproveSolutionOnBackgroundDuration(),
                () -> solutionImprovedOnBackgroundEvent.fire(new SolutionImprovedOnBackgroundEvent(solution)));
    }

    /**
     * Claims the task for the user on the process runtime that serves it: the task's endpoint less
     * its last four segments (process id, process instance id, task name, task id).
     */
    private boolean claim(Task task, User user) {
        try {
            String serviceUrl = task.getEndpoint();
            // For example, a/b/proc/inst/name/id becomes a/b. An endpoint with fewer than four
            // slashes, or a null endpoint, throws inside this try and is reported as not claimed.
            for (int i = 0; i < 4; i++) {
                serviceUrl = serviceUrl.substring(0, serviceUrl.lastIndexOf('/'));
            }
            ProcessServiceClientConfig clientConfig = new ProcessServiceClientConfig(serviceUrl,
                    config.getProcessRuntimeConnectTimeoutDuration().toMillis(), config.getProcessRuntimeReadTimeoutDuration().toMillis());
            // The client is closed even when claim throws, and an IOException from close is caught
            // below.
            try (ProcessServiceClient client = clientServices.getProcessServiceClientFactory()
                    .newClient(clientConfig, config.getClientAuthenticationCredentials())) {
                client.claim(task.getProcessId(), task.getProcessInstanceId(), task.getName(), task.getId(), user.getId(), user.getGroups());
            }
            return true;
        } catch (IOException | RuntimeException e) {
            // The failure is logged and returned as false, so publication continues with the other
            // tasks.
            LOGGER.warnf(e, "Task %s could not be claimed for user %s", task.getId(), user.getId());
            return false;
        }
    }

    private void schedule(Duration delay, Runnable action) {
        // Runs the action on the managed executor after the delay, without blocking the caller.
        CompletableFuture.delayedExecutor(delay.toMillis(), TimeUnit.MILLISECONDS, managedExecutor).execute(action);
    }

    private void setStatus(ServiceStatus status, String message) {
        context.setStatusInfo(new ServiceStatusInfo(status, message));
    }

    private void fail(String what, Throwable cause) {
        LOGGER.error(what, cause);
        // Exceptions without a message fall back to their toString.
        setStatus(ServiceStatus.ERROR, cause.getMessage() != null ? cause.getMessage() : cause.toString());
    }

    private User toUser(org.kie.kogito.taskassigning.user.service.User source) {
        User user = new User(source.getId(), true);
        // The groups are copied into a new set, with null becoming empty, before the registry's
        // processor fills the user's attributes.
        user.setGroups(copy(source.getGroups()));
        attributesProcessorRegistry.applyAttributesProcessor(source, user.getAttributes());
        return user;
    }

    private Task toTask(UserTaskInstance source) {
        Task task = new Task();
        task.setId(source.getId());
        task.setName(source.getName());
        task.setState(source.getState());
        task.setProcessId(source.getProcessId());
        task.setProcessInstanceId(source.getProcessInstanceId());
        task.setActualOwner(source.getActualOwner());
        task.setEndpoint(source.getEndpoint());
        task.setPriority(priority(source.getPriority()));
        task.setPotentialUsers(copy(source.getPotentialUsers()));
        task.setPotentialGroups(copy(source.getPotentialGroups()));
        task.setExcludedUsers(copy(source.getExcludedUsers()));
        // Inputs are copied into a new map, with null becoming empty.
        task.setInputs(source.getInputs() != null ? new HashMap<>(source.getInputs()) : new HashMap<>());
        // The TaskInfo shares the task's sets and map, so the attribute processor sees the same
        // copies the task holds.
        TaskInfo info = new TaskInfo();
        info.setTaskId(task.getId());
        info.setName(task.getName());
        info.setState(task.getState());
        info.setProcessId(task.getProcessId());
        info.setProcessInstanceId(task.getProcessInstanceId());
        info.setPotentialUsers(task.getPotentialUsers());
        info.setPotentialGroups(task.getPotentialGroups());
        info.setExcludedUsers(task.getExcludedUsers());
        info.setInputs(task.getInputs());
        attributesProcessorRegistry.applyAttributesProcessor(info, task.getAttributes());
        return task;
    }

    /**
     * For example, " 3 " gives 3, while "high" and null both give 0.
     */
    private static int priority(String priority) {
        try {
            return priority != null ? Integer.parseInt(priority.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Set<String> copy(Set<String> values) {
        return values != null ? new HashSet<>(values) : new HashSet<>();
    }

    /**
     * Fired by the solver listener with the value of appliedChanges at that moment.
     */
    public static class SolutionImprovedEvent {

        private final TaskAssigningSolution solution;
        private final long changes;

        public SolutionImprovedEvent(TaskAssigningSolution solution, long changes) {
            this.solution = solution;
            this.changes = changes;
        }

        public TaskAssigningSolution getSolution() {
            return solution;
        }

        /**
         * The number of problem changes the solution holds.
         */
        public long getChanges() {
            return changes;
        }
    }

    /**
     * Carries the solution that was published when the background timer was set.
     */
    public static class SolutionImprovedOnBackgroundEvent {

        private final TaskAssigningSolution publishedSolution;

        public SolutionImprovedOnBackgroundEvent(TaskAssigningSolution publishedSolution) {
            this.publishedSolution = publishedSolution;
        }

        public TaskAssigningSolution getPublishedSolution() {
            return publishedSolution;
        }
    }
}
