/*
 * Two stateless checks decide whether a user qualifies for a task: the first by enablement,
 * exclusion and potential owners, the second by the skills attribute; callers combine them.
 */
package org.kie.kogito.taskassigning.core.model.solver.condition;

import java.util.Collection;

import org.kie.kogito.taskassigning.core.model.DefaultLabels;
import org.kie.kogito.taskassigning.core.model.Task;
import org.kie.kogito.taskassigning.core.model.User;

/**
 * Whether a user may take a task: the rules shared by the constraints, the move filter and the publishing.
 */
public final class TaskAssigningConditions {

    private TaskAssigningConditions() {
    }

    public static boolean userMeetsPotentialOwnerOrPlanningUserCondition(Task task, User user) {
        // Exclusion wins over any match: an excluded user fails even when listed directly or
        // through a group.
        return user.isEnabled() && !task.getExcludedUsers().contains(user.getId())
                && (task.getPotentialUsers().contains(user.getId())
                        || user.getGroups().stream().anyMatch(task.getPotentialGroups()::contains));
    }

    public static boolean userMeetsRequiredSkills(Task task, User user) {
        Collection<?> skills = (Collection<?>) task.getAttributes().get(DefaultLabels.SKILLS);
        // A task with no skills attribute, or an empty one, needs no skills, so every user passes.
        if (skills == null || skills.isEmpty()) {
            return true;
        }
        Collection<?> userSkills = (Collection<?>) user.getAttributes().get(DefaultLabels.SKILLS);
        // Every task skill must be among the user's skills; a task needing {java} against a user
        // without a skills attribute gives false.
        return userSkills != null && userSkills.containsAll(skills);
    }
}
