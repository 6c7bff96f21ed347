/*
 * Scores one-task solutions with the default constraint provider to check its hard and soft rules,
 * and runs the group-and-skills change move filter against a score director proxy. Each score call
 * builds a chain of one user followed by a single assignment ending at the given minute, and has
 * the score manager compute the whole score. The filter helper puts the given users in a solution
 * with no assignments and proposes moving a new assignment of the task to a target that is either
 * a user or another assignment.
 */
package org.kie.kogito.taskassigning.core.model.solver;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.core.model.ChainElement;
import org.kie.kogito.taskassigning.core.model.DefaultLabels;
import org.kie.kogito.taskassigning.core.model.Task;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.kie.kogito.taskassigning.core.model.User;
import org.kie.kogito.taskassigning.core.model.solver.filter.TaskByGroupAndSkillsChangeMoveFilter;
import org.optaplanner.core.api.score.ScoreManager;
import org.optaplanner.core.api.score.director.ScoreDirector;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.impl.heuristic.selector.move.generic.ChangeMove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TaskAssigningRulesTest {

    /**
     * Built once and shared; the solver config names the solution class, both entity classes and
     * the constraint provider used for scoring.
     */
    private static final ScoreManager<TaskAssigningSolution, HardMediumSoftLongScore> SCORES = ScoreManager.create(
            SolverFactory.create(new SolverConfig().withSolutionClass(TaskAssigningSolution.class)
                    .withEntityClasses(ChainElement.class, TaskAssignment.class)
                    .withConstraintProviderClass(DefaultTaskAssigningConstraintProvider.class)));

    static User user(String id, boolean enabled, Set<String> groups, Set<Object> skills) {
        User user = new User(id, enabled);
        user.setGroups(groups);
        user.getAttributes().put(DefaultLabels.SKILLS, skills);
        return user;
    }

    static Task task(Set<String> users, Set<String> groups, Set<String> excluded, Set<Object> skills) {
        Task task = new Task();
        task.setId("t1");
        task.setPotentialUsers(users);
        task.setPotentialGroups(groups);
        task.setExcludedUsers(excluded);
        task.getAttributes().put(DefaultLabels.SKILLS, skills);
        return task;
    }

    /**
     * The assignment runs from end - 1 to end, so end is the only timing input; the chain is
     * linked both ways, from the user forward and from the assignment back.
     */
    static HardMediumSoftLongScore score(User user, Task task, int end) {
        TaskAssignment assignment = new TaskAssignment(task);
        assignment.setPreviousElement(user);
        assignment.setUser(user);
        assignment.setStartTimeInMinutes(end - 1);
        assignment.setEndTimeInMinutes(end);
        user.setNextElement(assignment);
        return SCORES.updateScore(new TaskAssigningSolution("1", List.of(user), List.of(assignment)));
    }

    @Test
    void hardRulesPenalizeAUserWhoMayNotTakeTheTask() {
        // The task lists alice as a potential user and IT as a group, excludes bob, and asks for
        // the java skill.
        Task task = task(Set.of("alice"), Set.of("IT"), Set.of("bob"), Set.of("java"));
        assertEquals(0, score(user("alice", true, Set.of(), Set.of("java")), task, 1).getHardScore());
        // Having more skills than asked for, as carol does with java and go, costs nothing.
        assertEquals(0, score(user("carol", true, Set.of("IT"), Set.of("java", "go")), task, 1).getHardScore());
        assertEquals(-1, score(user("dave", true, Set.of("HR"), Set.of("java")), task, 1).getHardScore());
        assertEquals(-1, score(user("bob", true, Set.of("IT"), Set.of("java")), task, 1).getHardScore());
        // Being disabled costs a hard point even for a listed potential user.
        assertEquals(-1, score(user("alice", false, Set.of(), Set.of("java")), task, 1).getHardScore());
        assertEquals(-1, score(user("carol", true, Set.of("IT"), Set.of("go")), task, 1).getHardScore());
        // dave is neither eligible by user or group nor has java, and the two breaches add up to
        // -2.
        assertEquals(-2, score(user("dave", true, Set.of(), Set.of()), task, 1).getHardScore());
    }

    @Test
    void softRulesWeighTheEndByPriorityAndRewardSharedAffinities() {
        Task task = task(Set.of("alice"), Set.of(), Set.of(), Set.of());
        task.setPriority(4);
        task.getAttributes().put(DefaultLabels.AFFINITIES, Set.of("a", "b"));
        User alice = user("alice", true, Set.of(), Set.of());
        alice.getAttributes().put(DefaultLabels.AFFINITIES, Set.of("b", "c"));
        // End minute 3 with priority 4 is expected to give -15 at the medium level, and the one
        // shared affinity, b, is expected to give 1 at the soft level.
        assertEquals(HardMediumSoftLongScore.of(0, -15, 1), score(alice, task, 3));
    }

    @SuppressWarnings("unchecked")
    static boolean filterAccepts(Task task, Object target, User... users) {
        TaskAssigningSolution solution = new TaskAssigningSolution("1", List.of(users), List.of());
        // The proxy returns the solution for every call, so whatever the filter asks the director
        // for, it gets this solution.
        ScoreDirector<TaskAssigningSolution> scoreDirector = (ScoreDirector<TaskAssigningSolution>) Proxy.newProxyInstance(
                TaskAssigningRulesTest.class.getClassLoader(), new Class<?>[] { ScoreDirector.class }, (proxy, method, args) -> solution);
        return new TaskByGroupAndSkillsChangeMoveFilter().accept(scoreDirector, new ChangeMove<>(new TaskAssignment(task), null, target));
    }

    @Test
    void moveFilterLetsATaskGoOnlyTowardsAUserWhoMayTakeIt() {
        User alice = user("alice", true, Set.of("IT"), Set.of("java"));
        User bob = user("bob", true, Set.of("IT"), Set.of("java"));
        User carol = user("carol", true, Set.of("HR"), Set.of("java"));
        User dave = user("dave", true, Set.of("IT"), Set.of());
        TaskAssignment bobsFirst = new TaskAssignment(new Task());
        bobsFirst.setUser(bob);
        // No potential users are named, so eligibility here rests only on group IT, the exclusion
        // of bob and the java skill.
        Task task = task(Set.of(), Set.of("IT"), Set.of("bob"), Set.of("java"));
        assertTrue(filterAccepts(task, alice, alice, bob, carol, dave));
        assertFalse(filterAccepts(task, carol, alice, bob, carol, dave));
        // bob is in IT and has java, but he is excluded.
        assertFalse(filterAccepts(task, bob, alice, bob, carol, dave));
        // A target that is bob's assignment is judged by its user, bob, and is rejected like bob
        // himself.
        assertFalse(filterAccepts(task, bobsFirst, alice, bob, carol, dave));
        // dave is in IT but lacks java.
        assertFalse(filterAccepts(task, dave, alice, bob, carol, dave));
        // Without alice, none of the users may take the task, and then even the move to bob's
        // assignment is accepted.
        assertTrue(filterAccepts(task, bobsFirst, bob, carol, dave), "no user may take the task: it goes anywhere");
    }
}
