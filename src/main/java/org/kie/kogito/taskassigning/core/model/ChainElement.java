/*
 * Base of both kinds of chain link, users and task assignments, each recording the assignment that
 * follows it.
 */
package org.kie.kogito.taskassigning.core.model;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

@PlanningEntity
public abstract class ChainElement extends IdentifiableElement {

    /**
     * OptaPlanner sets this to the assignment whose previousElement is this element, or to null at
     * a chain's end.
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousElement")
    private TaskAssignment nextElement;

    public TaskAssignment getNextElement() {
        return nextElement;
    }

    public void setNextElement(TaskAssignment nextElement) {
        this.nextElement = nextElement;
    }

    public abstract boolean isTaskAssignment();
}
