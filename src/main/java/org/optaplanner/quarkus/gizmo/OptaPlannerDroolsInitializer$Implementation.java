package org.optaplanner.quarkus.gizmo;

import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;

/**
 * The score comes from a ConstraintProvider, which builds its own Drools rules when the solver starts: there is no
 * prebuilt rule base to hand to the config.
 */
public class OptaPlannerDroolsInitializer$Implementation implements OptaPlannerDroolsInitializer {

    @Override
    public void setup(ScoreDirectorFactoryConfig config) {
    }
}
