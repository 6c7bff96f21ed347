package org.kie.kogito.taskassigning.core.model.solver.filter;

import org.kie.kogito.taskassigning.core.model.ChainElement;
import org.kie.kogito.taskassigning.core.model.Task;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution;
import org.kie.kogito.taskassigning.core.model.TaskAssignment;
import org.kie.kogito.taskassigning.core.model.User;
import org.optaplanner.core.api.score.director.ScoreDirector;
import org.optaplanner.core.impl.heuristic.selector.common.decorator.SelectionFilter;
import org.optaplanner.core.impl.heuristic.selector.move.generic.ChangeMove;

import static org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions.userMeetsPotentialOwnerOrPlanningUserCondition;
import static org.kie.kogito.taskassigning.core.model.solver.condition.TaskAssigningConditions.userMeetsRequiredSkills;

/**
 * Lets a change move through only when it puts the task in the chain of a user who may take it. A task that no user
 * may take goes to any chain, so that every task gets placed; the hard constraints mark it.
 */
public class TaskByGroupAndSkillsChangeMoveFilter
        implements SelectionFilter<TaskAssigningSolution, ChangeMove<TaskAssigningSolution>> {

    @Override
    public boolean accept(ScoreDirector<TaskAssigningSolution> scoreDirector, ChangeMove<TaskAssigningSolution> move) {
        Task task = ((TaskAssignment) move.getEntity()).getTask();
        ChainElement target = (ChainElement) move.getToPlanningValue();
        User user = target.isTaskAssignment() ? ((TaskAssignment) target).getUser() : (User) target;
        return user != null && (mayTake(task, user)
                || scoreDirector.getWorkingSolution().getUserList().stream().noneMatch(u -> mayTake(task, u)));
    }

    private static boolean mayTake(Task task, User user) {
        return userMeetsPotentialOwnerOrPlanningUserCondition(task, user) && userMeetsRequiredSkills(task, user);
    }
}
