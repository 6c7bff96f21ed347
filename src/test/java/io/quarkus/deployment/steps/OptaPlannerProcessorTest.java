/*
 * Runs the deploy steps and the container to obtain the application's solver configuration, then
 * solves a hand-built problem of three users and six tasks. It checks the score, that each user is
 * allowed to take its tasks, the user that each constrained task can only go to, chain linkage and
 * timing, and that the pinned task stays in place.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.core.model.ChainElement;
import org.kie.kogito.taskassigning.core.model.DefaultLabels;
import org.kie.kogito.taskassigning.core.model.Task;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.kie.kogito.taskassigning.core.model.User;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.config.solver.SolverConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions.userMeetsPotentialOwnerOrPlanningUserCondition;
import static org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions.userMeetsRequiredSkills;

class OptaPlannerProcessorTest {

    static User user(String id, Set<String> groups, Set<Object> skills) {
        User user = new User(id, true);
        user.setGroups(groups);
        user.getAttributes().put(DefaultLabels.SKILLS, skills);
        return user;
    }

    static TaskAssignment assignment(String id, Set<String> users, Set<String> groups, Set<Object> skills) {
        Task task = new Task();
        task.setId(id);
        task.setPotentialUsers(users);
        task.setPotentialGroups(groups);
        task.getAttributes().put(DefaultLabels.SKILLS, skills);
        return new TaskAssignment(task);
    }

    @Test
    @SuppressWarnings("unchecked")
    void solverFromTheRecordedConfigPlacesEveryTaskWithAUserWhoMayTakeIt() {
        // The limit must be set before Config.readConfig so the solver config carries it. solve
        // then returns once the best score has not improved for one second.
        System.setProperty("quarkus.optaplanner.solver.termination.unimproved-spent-limit", "1s");
        Config.readConfig();
        StartupContext context = new StartupContext();
        // The steps deploy in order into one StartupContext, and the container starts only after
        // they have run. The solver config supplier read below is one that a step put there.
        new JacksonProcessor$pushConfigurationBean1064366716().deploy(context);
        new OptaPlannerProcessor$recordAndRegisterBeans_997758169().deploy(context);
        new SmallRyeReactiveMessagingProcessor$build_1209563467().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        Arc.initialize();
        try {
            SolverConfig solverConfig = ((Supplier<SolverConfig>) context.getValue("proxykey90")).get();
            // Non-daemon mode makes solve return when termination is reached instead of waiting
            // for more problem changes.
            solverConfig.setDaemon(false);

            User alice = user("alice", Set.of("HR"), Set.of("english"));
            User bob = user("bob", Set.of("IT"), Set.of("java", "english"));
            User carol = user("carol", Set.of("IT", "HR"), Set.of());
            // t6 is placed before solving: it is linked both ways to carol, ends at minute 1, and
            // is pinned so the solver keeps it there.
            TaskAssignment pinned = assignment("t6", Set.of(), Set.of("HR"), Set.of());
            pinned.setPinned(true);
            pinned.setPreviousElement(carol);
            pinned.setUser(carol);
            pinned.setEndTimeInMinutes(1);
            carol.setNextElement(pinned);
            // t4 is open to both groups but excludes bob, so either alice or carol may take it.
            TaskAssignment excluding = assignment("t4", Set.of(), Set.of("IT", "HR"), Set.of());
            excluding.getTask().setExcludedUsers(Set.of("bob"));
            List<TaskAssignment> assignments = Arrays.asList(
                    assignment("t1", Set.of(), Set.of("HR"), Set.of("english")),
                    assignment("t2", Set.of(), Set.of("IT"), Set.of("java")),
                    assignment("t3", Set.of("carol"), Set.of(), Set.of()),
                    excluding,
                    assignment("t5", Set.of(), Set.of("IT"), Set.of("english")),
                    pinned);
            TaskAssigningSolution problem = new TaskAssigningSolution("1", Arrays.asList(alice, bob, carol), assignments);

            TaskAssigningSolution solution = SolverFactory.<TaskAssigningSolution> create(solverConfig).buildSolver().solve(problem);

            assertNotSame(problem, solution);
            assertEquals(0, solution.getScore().getHardScore());
            // Only one user fits each listed task. t1 needs HR and english, which carol lacks. t2
            // and t5 need IT with java or english, and only bob has either. t3 names carol
            // directly. t4 is absent, so getOrDefault compares its user with itself.
            Map<String, String> expectedUsers = Map.of("t1", "alice", "t2", "bob", "t3", "carol", "t5", "bob", "t6", "carol");
            for (TaskAssignment assignment : solution.getTaskAssignmentList()) {
                Task task = assignment.getTask();
                assertTrue(userMeetsPotentialOwnerOrPlanningUserCondition(task, assignment.getUser()), task.getId());
                assertTrue(userMeetsRequiredSkills(task, assignment.getUser()), task.getId());
                assertEquals(expectedUsers.getOrDefault(task.getId(), assignment.getUser().getId()), assignment.getUser().getId());
            }
            int placed = 0;
            for (User user : solution.getUserList()) {
                int end = 0;
                ChainElement previous = user;
                // The update clause both advances and counts, so placed ends as the number of
                // tasks across all chains.
                for (TaskAssignment next = user.getNextElement(); next != null; next = next.getNextElement(), placed++) {
                    assertSame(previous, next.getPreviousElement());
                    assertSame(user, next.getUser());
                    // The first task starts at minute 0 and each next one starts where the
                    // previous ended, with every task lasting one minute.
                    assertEquals(end, next.getStartTimeInMinutes());
                    assertEquals(end + 1, next.getEndTimeInMinutes());
                    end = next.getEndTimeInMinutes();
                    previous = next;
                }
            }
            assertEquals(6, placed);
            // Index 5 is where pinned sat in the input list; its previous element must be the
            // solution's own carol.
            TaskAssignment solvedPinned = solution.getTaskAssignmentList().get(5);
            assertSame(solution.getUserList().get(2), solvedPinned.getPreviousElement());
        } finally {
            // Clears the property so later tests start without the limit.
            context.close();
            Arc.shutdown();
            System.clearProperty("quarkus.optaplanner.solver.termination.unimproved-spent-limit");
        }
    }
}
