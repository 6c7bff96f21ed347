/*
 * Lets OptaPlanner read and write the solution's score field through getScore and setScore,
 * holding a HardMediumSoftLongScore that is null until first set.
 */
package org.kie.kogito.taskassigning.core.model;

import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

public final class TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$score extends OptaPlannerMemberAccessor<TaskAssigningSolution, HardMediumSoftLongScore> {

    public TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$score() {
        super(TaskAssigningSolution.class, "score", true, TaskAssigningSolution::getScore, TaskAssigningSolution::setScore);
    }
}
