/*
 * Copies a solution in two passes. The first builds a new User or TaskAssignment for each original
 * and records it in an identity map. The second rewires nextElement, previousElement and user by
 * looking each target up in that map. Two passes are needed because a link may point to an element
 * that comes later in either list. The score object is shared, not recomputed.
 */
package org.kie.kogito.taskassigning.core.model;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.solution.cloner.SolutionCloner;

/**
 * Planning clone of a solution: new users and task assignments linked to each other like the originals; tasks,
 * groups and attributes are shared.
 */
public final class TaskAssigningSolution$OptaPlanner$SolutionCloner implements SolutionCloner<TaskAssigningSolution> {

    @Override
    public TaskAssigningSolution cloneSolution(TaskAssigningSolution original) {
        // Keyed by identity, so elements that might compare equal still get separate clones.
        Map<ChainElement, ChainElement> clones = new IdentityHashMap<>();
        List<User> users = new ArrayList<>(original.getUserList().size());
        for (User user : original.getUserList()) {
            User clone = new User(user.getId(), user.isEnabled());
            clone.setGroups(user.getGroups());
            clone.setAttributes(user.getAttributes());
            clones.put(user, clone);
            users.add(clone);
        }
        List<TaskAssignment> assignments = new ArrayList<>(original.getTaskAssignmentList().size());
        for (TaskAssignment assignment : original.getTaskAssignmentList()) {
            // The constructor takes the id from the task; the next line overwrites it with the
            // assignment's own id.
            TaskAssignment clone = new TaskAssignment(assignment.getTask());
            clone.setId(assignment.getId());
            clone.setPinned(assignment.isPinned());
            clone.setPublished(assignment.isPublished());
            clone.setStartTimeInMinutes(assignment.getStartTimeInMinutes());
            clone.setEndTimeInMinutes(assignment.getEndTimeInMinutes());
            clones.put(assignment, clone);
            assignments.add(clone);
        }
        for (User user : original.getUserList()) {
            // A null nextElement at a chain's end looks up to null, because no null key is ever
            // stored.
            clones.get(user).setNextElement((TaskAssignment) clones.get(user.getNextElement()));
        }
        for (TaskAssignment assignment : original.getTaskAssignmentList()) {
            TaskAssignment clone = (TaskAssignment) clones.get(assignment);
            clone.setNextElement((TaskAssignment) clones.get(assignment.getNextElement()));
            clone.setPreviousElement(clones.get(assignment.getPreviousElement()));
            clone.setUser((User) clones.get(assignment.getUser()));
        }
        TaskAssigningSolution clone = new TaskAssigningSolution(original.getId(), users, assignments);
        clone.setScore(original.getScore());
        return clone;
    }
}
