/*
 * Runs the task assigning service end to end against in-memory proxies for the runtime, the data
 * index and the user service, and records which tasks get claimed and for whom. The one-time setup
 * boots ArC from the build step recorders and keeps the solver config they produce. Each test
 * fills the data index list, calls start with a publish window size, and then drives the service
 * with task and user events. Claims are recorded from the executor's threads, so the shared
 * collections are concurrent and each check polls with await before asserting.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.deployment.steps.JacksonProcessor$pushConfigurationBean1064366716;
import io.quarkus.deployment.steps.OptaPlannerProcessor$recordAndRegisterBeans_997758169;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build_1209563467;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.enterprise.event.Event;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.ClientServices;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClient;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClient;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.config.TestConfigs;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.service.event.UserDataEvent;
import org.kie.kogito.taskassigning.service.messaging.ReactiveMessagingEventConsumer;
import org.kie.kogito.taskassigning.service.processing.AttributesProcessorRegistry;
import org.kie.kogito.taskassigning.user.service.User;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;
import org.optaplanner.core.config.solver.SolverConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.taskassigning.util.JsonUtils.OBJECT_MAPPER;

class TaskAssigningServiceTest {

    private static SolverConfig solverConfig;

    private final List<UserTaskInstance> dataIndex = new ArrayList<>();
    /**
     * Returned by the user service proxy for every call; both users start with no groups or
     * attributes.
     */
    private final List<User> users = new ArrayList<>(List.of(new User("u1", Set.of(), Map.of()), new User("u2", Set.of(), Map.of())));
    /**
     * Task id to user, filled from the fourth and fifth arguments of each claim on the runtime
     * proxy.
     */
    private final Map<String, String> claims = new ConcurrentHashMap<>();
    /**
     * The service URL of every runtime client call.
     */
    private final Set<String> runtimeUrls = ConcurrentHashMap.newKeySet();
    /**
     * Each test gets a new instance of this class and so its own executor, which stop shuts down
     * after the test.
     */
    private final ManagedExecutor executor = ManagedExecutor.builder().build();
    private final TaskAssigningServiceEventConsumer eventConsumer = new TaskAssigningServiceEventConsumer();
    private final ReactiveMessagingEventConsumer messaging = new ReactiveMessagingEventConsumer(eventConsumer, executor);
    /**
     * When set, the data index factory throws it instead of building a client.
     */
    private RuntimeException dataIndexFailure;
    private TaskAssigningService service;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void solverConfig() {
        // The solver stops after 0.2 s without improvement, which keeps each solving run short
        // against the waits below.
        System.setProperty("quarkus.optaplanner.solver.termination.unimproved-spent-limit", "0.2s");
        Config.readConfig();
        StartupContext context = new StartupContext();
        new JacksonProcessor$pushConfigurationBean1064366716().deploy(context);
        new OptaPlannerProcessor$recordAndRegisterBeans_997758169().deploy(context);
        new SmallRyeReactiveMessagingProcessor$build_1209563467().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        Arc.initialize();
        // The solver config comes from a supplier that a deploy step left in the startup context.
        solverConfig = ((Supplier<SolverConfig>) context.getValue("proxykey90")).get();
    }

    @AfterAll
    static void shutdown() {
        Arc.shutdown();
        System.clearProperty("quarkus.optaplanner.solver.termination.unimproved-spent-limit");
    }

    @AfterEach
    void stop() {
        executor.shutdownNow();
    }

    @Test
    void publishWindowPerUserAndTaskEvents() throws Exception {
        // u1 may take t1 to t3, t4 is already Reserved by u2, and "bad" names a potential user
        // that no one is.
        dataIndex.addAll(List.of(task("t1", "Ready", null, "u1"), task("t2", "Ready", null, "u1"), task("t3", "Ready", null, "u1"),
                task("t4", "Reserved", "u2", "u2"), task("bad", "Ready", null, "nobody")));
        // A window of 2 lets only two of u1's three tasks be claimed.
        start(2);
        await(() -> claims.size() == 2);
        // The pause checks that no further claims follow the first two.
        Thread.sleep(300);
        assertEquals(ServiceStatus.READY, service.getContext().getStatusInfo().getStatus());
        assertEquals(Map.of("u1", 2L), count(claims));
        // Every endpoint shares one runtime base, so exactly one service URL is seen.
        assertEquals(Set.of("http://localhost:8280"), runtimeUrls);
        String done = claims.keySet().iterator().next();

        // A truncated event is handed to the consumer; its future still completes normally and the
        // test goes on.
        messaging.onUserTaskEvent("{\"data\":").toCompletableFuture().get();
        send(task("t5", "Ready", null, "u2"));
        send(task("t6", "Ready", null, "u2"));
        // Completing one of u1's claimed tasks frees a place in its window; the task's entry stays
        // in claims, so u1's count below includes it.
        send(task(done, "Completed", "u1", "u1"));
        await(() -> claims.size() == 4);
        Thread.sleep(300);
        // u1 ends with t1, t2 and t3, and u2 gets one of t5 and t6, which fits a window of two
        // that also counts u2's reserved t4.
        assertEquals(Map.of("u1", 3L, "u2", 1L), count(claims));
        assertTrue(claims.keySet().containsAll(Set.of("t1", "t2", "t3")));
    }

    @Test
    void removedUserTasksGoBackToPlanning() throws Exception {
        dataIndex.add(task("a1", "Ready", null, "u2"));
        // With a window of one, a1 fills u2's window, so a2 is not claimed while u2 holds a1.
        start(1);
        await(() -> "u2".equals(claims.get("a1")));
        UserTaskInstance a2 = task("a2", "Ready", null, "u2");
        a2.setPotentialGroups(Set.of("g"));
        send(a2);
        Thread.sleep(300);
        assertEquals(Map.of("a1", "u2"), claims);
        // The user event replaces the users with only u1, in group g, and a2, which allows group
        // g, is then claimed for u1.
        eventConsumer.accept(new UserDataEvent(List.of(new User("u1", Set.of("g"), Map.of()))));
        await(() -> "u1".equals(claims.get("a2")));
    }

    @Test
    void loadFailureGivesError() throws Exception {
        // The data index factory throws when it is used, and this message becomes the error status
        // message.
        dataIndexFailure = new IllegalStateException("data index down");
        start(2);
        await(() -> service.getContext().getStatusInfo().getStatus() == ServiceStatus.ERROR);
        assertEquals("data index down", service.getContext().getStatusInfo().getStatusMessage());
    }

    private void start(int publishWindowSize) throws Exception {
        // Each newClient call builds a new proxy; every call on it records the URL, and only claim
        // records anything else.
        ClientServices clientServices = new ClientServices((config, credentials) -> proxy(ProcessServiceClient.class, (p, method, args) -> {
            runtimeUrls.add(config.getServiceUrl());
            return method.getName().equals("claim") ? claims.put((String) args[3], (String) args[4]) : null;
        }), (config, credentials) -> {
            if (dataIndexFailure != null) {
                throw dataIndexFailure;
            }
            // findTasks serves the list by offset args[1] and size args[2], both clamped to the
            // list size, so a page past the end is empty.
            return proxy(DataIndexServiceClient.class, (p, method, args) -> method.getName().equals("findTasks")
                    ? dataIndex.subList(Math.min((int) args[1], dataIndex.size()), Math.min((int) args[1] + (int) args[2], dataIndex.size()))
                    : null);
        });
        TaskAssigningConfig config = TestConfigs.config(publishWindowSize);
        // Answers every call with the users list.
        UserServiceConnector userConnector = proxy(UserServiceConnector.class, (p, method, args) -> users);
        service = new TaskAssigningService();
        service.solverConfig = solverConfig;
        service.managedExecutor = executor;
        service.config = config;
        service.eventConsumer = eventConsumer;
        // Fields are set by hand in place of injection, and all are set before onStartup runs.
        service.solutionDataLoader = new SolutionDataLoader(new TaskServiceConnector(config, clientServices), userConnector);
        service.userServiceAdapter = new UserServiceAdapter(service, config, eventConsumer, executor, userConnector, event(e -> {
        }));
        service.clientServices = clientServices;
        service.attributesProcessorRegistry = new AttributesProcessorRegistry(proxy(Instance.class, (p, method, args) -> Stream.empty()));
        // The event proxies call the observer on the firing thread, so improved solutions go
        // straight back into the service.
        service.solutionImprovedEvent = event(service::onSolutionImprovedEvent);
        service.solutionImprovedOnBackgroundEvent = event(service::onSolutionImprovedOnBackgroundEvent);
        service.onStartup(null);
    }

    private void send(UserTaskInstance task) throws Exception {
        // Wraps the task in a cloud event body with specversion 1.0 and waits until the consumer
        // has finished with it.
        messaging.onUserTaskEvent(OBJECT_MAPPER.writeValueAsString(Map.of("specversion", "1.0", "data", task))).toCompletableFuture().get();
    }

    private static UserTaskInstance task(String id, String state, String owner, String potentialUser) {
        UserTaskInstance task = new UserTaskInstance();
        task.setId(id);
        task.setName("review");
        task.setState(state);
        task.setActualOwner(owner);
        task.setProcessId("approval");
        task.setProcessInstanceId("pi-" + id);
        task.setEndpoint("http://localhost:8280/approval/pi-" + id + "/review/" + id);
        task.setPotentialUsers(Set.of(potentialUser));
        return task;
    }

    private static Map<String, Long> count(Map<String, String> claims) {
        return claims.values().stream().collect(Collectors.groupingBy(user -> user, Collectors.counting()));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 checks 50 ms apart, about 10 s; the condition is then asserted once more, so
        // a timeout fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> Event<T> event(Consumer<T> observer) {
        // Any method called on the proxy hands its first argument to the observer, so it supports
        // only one-argument calls such as fire.
        return proxy(Event.class, (p, method, args) -> {
            observer.accept((T) args[0]);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<?> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(TaskAssigningServiceTest.class.getClassLoader(), new Class<?>[] { type }, handler);
    }
}
