/*
 * Read-only access to the assignment list: the setter slot is null because TaskAssigningSolution
 * sets the list only in its constructor.
 */
package org.kie.kogito.taskassigning.core.model;

import java.util.List;

public final class TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$taskAssignmentList extends OptaPlannerMemberAccessor<TaskAssigningSolution, List<TaskAssignment>> {

    public TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$taskAssignmentList() {
        super(TaskAssigningSolution.class, "taskAssignmentList", true, TaskAssigningSolution::getTaskAssignmentList, null);
    }
}
