/*
 * Lets OptaPlanner read and write the user anchor shadow field through getUser and setUser.
 */
package org.kie.kogito.taskassigning.core.model;

public final class TaskAssignment$OptaPlanner$MemberAccessor$Field$user extends OptaPlannerMemberAccessor<TaskAssignment, User> {

    public TaskAssignment$OptaPlanner$MemberAccessor$Field$user() {
        super(TaskAssignment.class, "user", true, TaskAssignment::getUser, TaskAssignment::setUser);
    }
}
