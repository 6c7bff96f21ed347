/*
 * Lets OptaPlanner read and write previousElement, the chained planning variable, through its
 * getter and setter.
 */
package org.kie.kogito.taskassigning.core.model;

public final class TaskAssignment$OptaPlanner$MemberAccessor$Field$previousElement extends OptaPlannerMemberAccessor<TaskAssignment, ChainElement> {

    public TaskAssignment$OptaPlanner$MemberAccessor$Field$previousElement() {
        super(TaskAssignment.class, "previousElement", true, TaskAssignment::getPreviousElement, TaskAssignment::setPreviousElement);
    }
}
