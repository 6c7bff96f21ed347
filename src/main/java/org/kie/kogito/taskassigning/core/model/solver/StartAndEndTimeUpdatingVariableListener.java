/*
 * Recomputes start and end times after an assignment is added or its previousElement changes; the
 * before hooks and removal do nothing. From that assignment it walks forward along nextElement,
 * giving each one a start equal to the previous end and an end one duration later. Each write is
 * wrapped in the score director's before and after calls so the score follows the change.
 */
package org.kie.kogito.taskassigning.core.model.solver;

import org.kie.kogito.taskassigning.core.model.ChainElement;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.optaplanner.core.api.domain.variable.VariableListener;
import org.optaplanner.core.api.score.director.ScoreDirector;

/**
 * Keeps the start and end times along a user's chain: each task takes a fixed duration and starts when the one
 * before it ends.
 */
public class StartAndEndTimeUpdatingVariableListener implements VariableListener<TaskAssigningSolution, TaskAssignment> {

    /**
     * Every task lasts this many minutes, so the n-th task of a chain, counting from 0, spans
     * minute n to n + 1.
     */
    public static final int TASK_DURATION_IN_MINUTES = 1;

    @Override
    public void beforeEntityAdded(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
    }

    @Override
    public void afterEntityAdded(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
        updateTimes(scoreDirector, assignment);
    }

    @Override
    public void beforeVariableChanged(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
    }

    @Override
    public void afterVariableChanged(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
        updateTimes(scoreDirector, assignment);
    }

    @Override
    public void beforeEntityRemoved(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
    }

    @Override
    public void afterEntityRemoved(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
    }

    private static void updateTimes(ScoreDirector<TaskAssigningSolution> scoreDirector, TaskAssignment assignment) {
        ChainElement previous = assignment.getPreviousElement();
        // With no previous element, or a User at the chain's head, the first task starts at 0.
        int start = previous != null && previous.isTaskAssignment() ? ((TaskAssignment) previous).getEndTimeInMinutes() : 0;
        TaskAssignment current = assignment;
        // Stops at the chain's end or at the first assignment whose times already match, relying
        // on the rest of the chain having been kept in step. Example: U → A(0,1) → B(1,2), then C
        // is put after U: C becomes (0,1), A becomes (1,2), B becomes (2,3), and the walk ends
        // after B.
        while (current != null && (current.getStartTimeInMinutes() != start
                || current.getEndTimeInMinutes() != start + TASK_DURATION_IN_MINUTES)) {
            scoreDirector.beforeVariableChanged(current, "startTimeInMinutes");
            current.setStartTimeInMinutes(start);
            scoreDirector.afterVariableChanged(current, "startTimeInMinutes");
            scoreDirector.beforeVariableChanged(current, "endTimeInMinutes");
            current.setEndTimeInMinutes(start + TASK_DURATION_IN_MINUTES);
            scoreDirector.afterVariableChanged(current, "endTimeInMinutes");
            start = current.getEndTimeInMinutes();
            current = current.getNextElement();
        }
    }
}
