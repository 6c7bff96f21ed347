/*
 * Base for planning elements with a string id; getId gives the planning id that OptaPlanner uses
 * to look elements up.
 */
package org.kie.kogito.taskassigning.core.model;

import org.optaplanner.core.api.domain.lookup.PlanningId;

public abstract class IdentifiableElement {

    private String id;

    @PlanningId
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
