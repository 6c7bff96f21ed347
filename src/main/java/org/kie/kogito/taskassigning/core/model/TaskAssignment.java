/*
 * Places a task in a user's chain. OptaPlanner moves it by changing previousElement, and user, the
 * inherited nextElement and both times are shadow variables that follow that change.
 * StartAndEndTimeUpdatingVariableListener, triggered by previousElement, sets start and end
 * together. endTimeInMinutes names startTimeInMinutes as its listener reference, so that same
 * listener owns it.
 */
package org.kie.kogito.taskassigning.core.model;

import org.kie.kogito.taskassigning.core.model.solver.StartAndEndTimeUpdatingVariableListener;
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.entity.PlanningPin;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.CustomShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;
import org.optaplanner.core.api.domain.variable.PlanningVariableReference;

/**
 * Places a task in a user's chain: previousElement is the user itself or the assignment before it.
 */
@PlanningEntity
public class TaskAssignment extends ChainElement {

    private Task task;

    /**
     * While true, OptaPlanner leaves this entity's previousElement as it is.
     */
    @PlanningPin
    private boolean pinned;

    private boolean published;

    /**
     * Chained: the value is either a User at a chain's head or another TaskAssignment, and
     * OptaPlanner keeps each chain a single line with no cycles.
     */
    @PlanningVariable(valueRangeProviderRefs = { "userRange", "taskAssignmentRange" },
            graphType = PlanningVariableGraphType.CHAINED)
    private ChainElement previousElement;

    /**
     * The User at the head of this entity's chain.
     */
    @AnchorShadowVariable(sourceVariableName = "previousElement")
    private User user;

    // OptaPlanner takes no primitive type for a variable, shadow ones included.
    @CustomShadowVariable(variableListenerClass = StartAndEndTimeUpdatingVariableListener.class,
            sources = @PlanningVariableReference(variableName = "previousElement"))
    private Integer startTimeInMinutes = 0;

    /**
     * Has no listener class of its own; the startTimeInMinutes listener writes this field too.
     */
    @CustomShadowVariable(variableListenerRef = @PlanningVariableReference(variableName = "startTimeInMinutes"))
    private Integer endTimeInMinutes = 0;

    public TaskAssignment() {
    }

    /**
     * The id comes from the task, so an assignment shares its task's id; a null task throws
     * NullPointerException here.
     */
    public TaskAssignment(Task task) {
        setId(task.getId());
        this.task = task;
    }

    @Override
    public boolean isTaskAssignment() {
        return true;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public ChainElement getPreviousElement() {
        return previousElement;
    }

    public void setPreviousElement(ChainElement previousElement) {
        this.previousElement = previousElement;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Unboxing never meets null: the field starts at 0 and the setter takes an int.
     */
    public int getStartTimeInMinutes() {
        return startTimeInMinutes;
    }

    public void setStartTimeInMinutes(int startTimeInMinutes) {
        this.startTimeInMinutes = startTimeInMinutes;
    }

    public int getEndTimeInMinutes() {
        return endTimeInMinutes;
    }

    public void setEndTimeInMinutes(int endTimeInMinutes) {
        this.endTimeInMinutes = endTimeInMinutes;
    }
}
