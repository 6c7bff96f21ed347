package org.kie.kogito.taskassigning.core.model;

/**
 * Names of the task and user attributes that the planning rules read: each holds a Set of values.
 */
public final class DefaultLabels {

    public static final String SKILLS = "skills";
    public static final String AFFINITIES = "affinities";

    private DefaultLabels() {
    }
}
