/*
 * Lets OptaPlanner read and write startTimeInMinutes; the int accessors are boxed to Integer by
 * the method references.
 */
package org.kie.kogito.taskassigning.core.model;

public final class TaskAssignment$OptaPlanner$MemberAccessor$Field$startTimeInMinutes extends OptaPlannerMemberAccessor<TaskAssignment, Integer> {

    public TaskAssignment$OptaPlanner$MemberAccessor$Field$startTimeInMinutes() {
        super(TaskAssignment.class, "startTimeInMinutes", true, TaskAssignment::getStartTimeInMinutes, TaskAssignment::setStartTimeInMinutes);
    }
}
