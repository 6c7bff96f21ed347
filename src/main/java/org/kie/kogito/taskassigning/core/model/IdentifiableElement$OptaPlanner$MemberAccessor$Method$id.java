/*
 * Lets OptaPlanner get and set IdentifiableElement's id, the member read through getId, which
 * carries @PlanningId.
 */
package org.kie.kogito.taskassigning.core.model;

public final class IdentifiableElement$OptaPlanner$MemberAccessor$Method$id extends OptaPlannerMemberAccessor<IdentifiableElement, String> {

    public IdentifiableElement$OptaPlanner$MemberAccessor$Method$id() {
        super(IdentifiableElement.class, "id", false, IdentifiableElement::getId, IdentifiableElement::setId);
    }
}
