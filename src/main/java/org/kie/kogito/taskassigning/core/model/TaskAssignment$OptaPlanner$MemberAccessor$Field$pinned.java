/*
 * Lets OptaPlanner read and write the pinned flag through isPinned and setPinned, boxed to
 * Boolean.
 */
package org.kie.kogito.taskassigning.core.model;

public final class TaskAssignment$OptaPlanner$MemberAccessor$Field$pinned extends OptaPlannerMemberAccessor<TaskAssignment, Boolean> {

    public TaskAssignment$OptaPlanner$MemberAccessor$Field$pinned() {
        super(TaskAssignment.class, "pinned", true, TaskAssignment::isPinned, TaskAssignment::setPinned);
    }
}
