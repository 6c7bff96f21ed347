/*
 * Scores each TaskAssignment with four constraint streams. The two hard ones cost one hard point
 * each time the assigned user fails the potential-owner check or the skills check from
 * TaskAssigningConditions. The medium one charges every assignment its end time times priority
 * plus one, which pushes urgent tasks toward the front of a chain. The soft one rewards the number
 * of task affinities the user also holds.
 */
package org.kie.kogito.taskassigning.core.model.solver;

import java.util.Collection;

import org.kie.kogito.taskassigning.core.model.DefaultLabels;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

import static org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions.userMeetsPotentialOwnerOrPlanningUserCondition;
import static org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions.userMeetsRequiredSkills;

/**
 * Hard: the user may take the task and has its skills. Medium: more urgent tasks end earlier. Soft: the task goes
 * to a user who shares its affinities.
 */
public class DefaultTaskAssigningConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory factory) {
        // Worked: an assignment ending at minute 4 with priority 1 costs 4 * 2 = 8 medium points;
        // the 1L makes the product long, so it does not wrap as an int.
        return new Constraint[] {
                factory.from(TaskAssignment.class)
                        .filter(a -> !userMeetsPotentialOwnerOrPlanningUserCondition(a.getTask(), a.getUser()))
                        .penalizeLong("Required potential owner", HardMediumSoftLongScore.ONE_HARD, a -> 1L),
                factory.from(TaskAssignment.class)
                        .filter(a -> !userMeetsRequiredSkills(a.getTask(), a.getUser()))
                        .penalizeLong("Required skills", HardMediumSoftLongScore.ONE_HARD, a -> 1L),
                factory.from(TaskAssignment.class)
                        .penalizeLong("Earlier end for higher priority", HardMediumSoftLongScore.ONE_MEDIUM,
                                a -> a.getEndTimeInMinutes() * (a.getTask().getPriority() + 1L)),
                factory.from(TaskAssignment.class)
                        .filter(a -> sharedAffinities(a) > 0)
                        .rewardLong("Affinities", HardMediumSoftLongScore.ONE_SOFT,
                                DefaultTaskAssigningConstraintProvider::sharedAffinities)
        };
    }

    private static long sharedAffinities(TaskAssignment assignment) {
        // A value other than a Collection under the affinities key throws ClassCastException here.
        Collection<?> taskAffinities = (Collection<?>) assignment.getTask().getAttributes().get(DefaultLabels.AFFINITIES);
        Collection<?> userAffinities = (Collection<?>) assignment.getUser().getAttributes().get(DefaultLabels.AFFINITIES);
        // A missing entry on either side counts as no shared affinity, so the soft rule skips the
        // assignment.
        if (taskAffinities == null || userAffinities == null) {
            return 0;
        }
        // Counts the task entries the user has, and a duplicate counts each time: task [a, a, b]
        // against user {a} gives 2.
        return taskAffinities.stream().filter(userAffinities::contains).count();
    }
}
