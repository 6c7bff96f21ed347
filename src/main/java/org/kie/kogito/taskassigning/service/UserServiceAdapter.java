/*
 * Runs a self-rescheduling reload loop: start waits one sync interval on the managed executor and
 * then fires a StartExecution CDI event. executeQuery observes that event, loads the users and
 * calls start again once the load finishes either way. If the service status is not READY when the
 * event arrives, nothing is loaded and no next round is scheduled, so a later start call is needed
 * to resume.
 */
package org.kie.kogito.taskassigning.service;

import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.faulttolerance.Asynchronous;
import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.faulttolerance.Timeout;
import org.jboss.logging.Logger;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.service.event.UserDataEvent;
import org.kie.kogito.taskassigning.user.service.User;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

/**
 * Reloads the users every user-service-sync-interval, while the service is ready, and hands them
 * to the event consumer.
 */
@ApplicationScoped
public class UserServiceAdapter {

    private static final Logger LOGGER = Logger.getLogger(UserServiceAdapter.class);

    private final TaskAssigningService service;
    private final TaskAssigningConfig config;
    private final TaskAssigningServiceEventConsumer eventConsumer;
    private final ManagedExecutor managedExecutor;
    private final UserServiceConnector userServiceConnector;
    private final Event<StartExecution> startExecutionEvent;

    /**
     * Leaves every field null; the client proxy subclass's constructor runs it implicitly.
     */
    UserServiceAdapter() {
        this(null, null, null, null, null, null);
    }

    @Inject
    public UserServiceAdapter(TaskAssigningService service, TaskAssigningConfig config, TaskAssigningServiceEventConsumer eventConsumer,
            ManagedExecutor managedExecutor, UserServiceConnector userServiceConnector, Event<StartExecution> startExecutionEvent) {
        this.service = service;
        this.config = config;
        this.eventConsumer = eventConsumer;
        this.managedExecutor = managedExecutor;
        this.userServiceConnector = userServiceConnector;
        this.startExecutionEvent = startExecutionEvent;
    }

    public void start() {
        // The interval is turned into milliseconds, so the default PT2H waits 7200000 ms before
        // the event fires.
        CompletableFuture.delayedExecutor(config.getUserServiceSyncInterval().toMillis(), TimeUnit.MILLISECONDS, managedExecutor)
                .execute(() -> startExecutionEvent.fire(new StartExecution()));
    }

    void executeQuery(@Observes StartExecution event) {
        if (service.getContext().getStatusInfo().getStatus() != ServiceStatus.READY) {
            return;
        }
        // Reloads come about one interval plus the load time apart, because the next wait starts
        // only when this load completes.
        loadUsersData().whenComplete((users, error) -> {
            if (error != null) {
                LOGGER.error("The users could not be loaded from the user service connector", error);
            } else {
                eventConsumer.accept(new UserDataEvent(users));
            }
            // Rescheduling after both outcomes keeps a failed load from ending the loop.
            start();
        });
    }

    /**
     * The annotations ask for a 10 minute timeout and for retries 2000 ms apart, unlimited in
     * count (maxRetries -1) but bounded to 5 minutes in all.
     */
    @Asynchronous
    @Timeout(value = 10, unit = ChronoUnit.MINUTES)
    @Retry(delay = 2000, maxDuration = 5, durationUnit = ChronoUnit.MINUTES, maxRetries = -1)
    public CompletionStage<List<User>> loadUsersData() {
        // findAllUsers runs before any stage exists, so an exception it throws leaves this method
        // directly.
        return CompletableFuture.completedFuture(userServiceConnector.findAllUsers());
    }

    public static class StartExecution {
    }
}
