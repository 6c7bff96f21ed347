/*
 * Lets OptaPlanner read and write ChainElement's nextElement shadow field through getNextElement
 * and setNextElement, typed to TaskAssignment.
 */
package org.kie.kogito.taskassigning.core.model;

public final class ChainElement$OptaPlanner$MemberAccessor$Field$nextElement extends OptaPlannerMemberAccessor<ChainElement, TaskAssignment> {

    public ChainElement$OptaPlanner$MemberAccessor$Field$nextElement() {
        super(ChainElement.class, "nextElement", true, ChainElement::getNextElement, ChainElement::setNextElement);
    }
}
