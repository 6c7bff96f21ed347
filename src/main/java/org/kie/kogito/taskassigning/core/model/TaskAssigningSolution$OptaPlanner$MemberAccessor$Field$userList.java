/*
 * Read-only access to the user list; there is no setter, because the list is set only in the
 * constructor.
 */
package org.kie.kogito.taskassigning.core.model;

import java.util.List;

public final class TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$userList extends OptaPlannerMemberAccessor<TaskAssigningSolution, List<User>> {

    public TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$userList() {
        super(TaskAssigningSolution.class, "userList", true, TaskAssigningSolution::getUserList, null);
    }
}
