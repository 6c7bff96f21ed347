/*
 * Lets OptaPlanner read and write endTimeInMinutes; the int getter and setter are boxed to Integer
 * through the method references.
 */
package org.kie.kogito.taskassigning.core.model;

public final class TaskAssignment$OptaPlanner$MemberAccessor$Field$endTimeInMinutes extends OptaPlannerMemberAccessor<TaskAssignment, Integer> {

    public TaskAssignment$OptaPlanner$MemberAccessor$Field$endTimeInMinutes() {
        super(TaskAssignment.class, "endTimeInMinutes", true, TaskAssignment::getEndTimeInMinutes, TaskAssignment::setEndTimeInMinutes);
    }
}
