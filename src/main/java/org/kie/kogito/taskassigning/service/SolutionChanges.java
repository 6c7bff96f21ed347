/*
 * Applies outside events to the solver's working solution through the score director: a task
 * update, the full user list, and a publish confirmation. Each mutation sits between the matching
 * before and after notifications so the score director's incremental state stays correct, and
 * variable listeners run after every chain change so getNextElement and getUser are current when
 * the next step reads them. Pinned assignments form a block right after their user, ahead of
 * unpinned ones.
 */
package org.kie.kogito.taskassigning.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.kie.kogito.taskassigning.core.model.ChainElement;
import org.kie.kogito.taskassigning.core.model.IdentifiableElement;
import org.kie.kogito.taskassigning.core.model.Task;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.kie.kogito.taskassigning.core.model.User;
import org.optaplanner.core.api.score.director.ScoreDirector;

/**
 * The changes the service makes to the solver's working solution. Published assignments are pinned
 * and kept at the head of their user's chain; a detached assignment goes back to planning.
 */
class SolutionChanges {

    /**
     * Compared to Task.getState() with equals, so case and spelling must match exactly.
     */
    static final String READY = "Ready";
    static final String RESERVED = "Reserved";
    static final String IN_PROGRESS = "InProgress";

    private static final String PREVIOUS_ELEMENT = "previousElement";

    private SolutionChanges() {
    }

    /**
     * Ready tasks are planned; Reserved and InProgress tasks are pinned to their owner if the owner is
     * a known user; any other task leaves the plan.
     */
    static void applyTask(ScoreDirector<TaskAssigningSolution> scoreDirector, Task task) {
        TaskAssigningSolution solution = scoreDirector.getWorkingSolution();
        TaskAssignment assignment = find(solution.getTaskAssignmentList(), task.getId());
        // Only Reserved and InProgress tasks can have an owner here; a Ready task with an actual
        // owner is still planned freely.
        boolean owned = RESERVED.equals(task.getState()) || IN_PROGRESS.equals(task.getState());
        User owner = owned && task.getActualOwner() != null ? find(solution.getUserList(), task.getActualOwner()) : null;
        // The task leaves the plan when it is not Ready and has no known owner, e.g. Reserved by
        // an id missing from the user list.
        if (owner == null && !READY.equals(task.getState())) {
            if (assignment != null) {
                remove(scoreDirector, assignment);
            }
            return;
        }
        // A new assignment is added to the entity list and announced before any chain change
        // touches it.
        if (assignment == null) {
            assignment = new TaskAssignment(task);
            scoreDirector.beforeEntityAdded(assignment);
            solution.getTaskAssignmentList().add(assignment);
            scoreDirector.afterEntityAdded(assignment);
            scoreDirector.triggerVariableListeners();
        } else {
            // An existing assignment keeps its chain position; only its task data changes.
            scoreDirector.beforeProblemPropertyChanged(assignment);
            assignment.setTask(task);
            scoreDirector.afterProblemPropertyChanged(assignment);
        }
        // Re-pins only when needed: an unpinned owned task, or one pinned to user A whose actual
        // owner is now B.
        if (owner != null && (!assignment.isPinned() || assignment.getUser() != owner)) {
            pin(scoreDirector, assignment, owner);
        } else if (owner == null && assignment.isPinned()) {
            setPinned(scoreDirector, assignment, false);
            detach(scoreDirector, assignment);
        }
    }

    /**
     * Makes the users those given: a removed user's pinned assignments leave the plan and its other
     * assignments go back to planning.
     */
    static void applyUsers(ScoreDirector<TaskAssigningSolution> scoreDirector, List<User> users) {
        TaskAssigningSolution solution = scoreDirector.getWorkingSolution();
        // Collectors.toMap throws IllegalStateException on duplicate user ids.
        Map<String, User> newUsers = users.stream().collect(Collectors.toMap(User::getId, Function.identity()));
        // Iterates a copy because users are removed from the solution's list inside the loop.
        for (User user : new ArrayList<>(solution.getUserList())) {
            // Taking matches out of the map leaves only the new users once the loop ends.
            User newUser = newUsers.remove(user.getId());
            if (newUser != null) {
                scoreDirector.beforeProblemPropertyChanged(user);
                // The existing User is updated in place, so chain links to it stay valid.
                user.setGroups(newUser.getGroups());
                user.setAttributes(newUser.getAttributes());
                scoreDirector.afterProblemPropertyChanged(user);
                continue;
            }
            // Each pass detaches or removes the chain's head, and setPrevious triggers the
            // listeners that update getNextElement, so the loop ends once the chain is empty.
            while (user.getNextElement() != null) {
                TaskAssignment assignment = user.getNextElement();
                if (assignment.isPinned()) {
                    remove(scoreDirector, assignment);
                } else {
                    detach(scoreDirector, assignment);
                }
            }
            scoreDirector.beforeEntityRemoved(user);
            solution.getUserList().remove(user);
            scoreDirector.afterEntityRemoved(user);
        }
        for (User user : newUsers.values()) {
            scoreDirector.beforeEntityAdded(user);
            solution.getUserList().add(user);
            scoreDirector.afterEntityAdded(user);
        }
        scoreDirector.triggerVariableListeners();
    }

    /**
     * Pins the assignment to the user, as published, unless the task or the user has left the plan.
     */
    static void applyPublished(ScoreDirector<TaskAssigningSolution> scoreDirector, String taskId, String userId) {
        TaskAssigningSolution solution = scoreDirector.getWorkingSolution();
        TaskAssignment assignment = find(solution.getTaskAssignmentList(), taskId);
        User user = find(solution.getUserList(), userId);
        // An id that no longer resolves is ignored, e.g. a task removed before the confirmation
        // arrived.
        if (assignment != null && user != null) {
            pin(scoreDirector, assignment, user);
        }
    }

    /**
     * Linear search returning the first match or null; id must not be null, since equals is called
     * on it.
     */
    static <T extends IdentifiableElement> T find(List<T> elements, String id) {
        return elements.stream().filter(element -> id.equals(element.getId())).findFirst().orElse(null);
    }

    private static void pin(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment, User user) {
        detach(scoreDirector, assignment);
        setPinned(scoreDirector, assignment, true);
        ChainElement last = user;
        // Walks past the pinned block so the new pin goes after existing pins, e.g. U→P1→P2→X
        // places it between P2 and X.
        while (last.getNextElement() != null && last.getNextElement().isPinned()) {
            last = last.getNextElement();
        }
        // Relinking the follower first keeps last from having two followers at once, which a
        // chained variable does not allow.
        if (last.getNextElement() != null) {
            setPrevious(scoreDirector, last.getNextElement(), assignment);
        }
        setPrevious(scoreDirector, assignment, last);
    }

    private static void remove(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
        detach(scoreDirector, assignment);
        scoreDirector.beforeEntityRemoved(assignment);
        scoreDirector.getWorkingSolution().getTaskAssignmentList().remove(assignment);
        scoreDirector.afterEntityRemoved(assignment);
        scoreDirector.triggerVariableListeners();
    }

    private static void detach(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
        ChainElement previous = assignment.getPreviousElement();
        if (previous == null) {
            return;
        }
        // Read before unlinking, since the next link changes once previous is cleared.
        TaskAssignment next = assignment.getNextElement();
        setPrevious(scoreDirector, assignment, null);
        if (next != null) {
            // Closes the gap, e.g. detaching A from U→A→B gives U→B.
            setPrevious(scoreDirector, next, previous);
        }
    }

    private static void setPinned(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment, boolean pinned) {
        scoreDirector.beforeProblemPropertyChanged(assignment);
        assignment.setPinned(pinned);
        // Published follows pinned both ways, so unpinning also clears published.
        assignment.setPublished(pinned);
        scoreDirector.afterProblemPropertyChanged(assignment);
    }

    private static void setPrevious(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment, ChainElement previous) {
        // Without this before and after pair the score director's incremental score would go
        // stale.
        scoreDirector.beforeVariableChanged(assignment, PREVIOUS_ELEMENT);
        assignment.setPreviousElement(previous);
        scoreDirector.afterVariableChanged(assignment, PREVIOUS_ELEMENT);
        // Runs after every link so the next setPrevious or loop check sees updated links.
        scoreDirector.triggerVariableListeners();
    }
}
