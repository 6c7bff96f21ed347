package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kie.kogito.taskassigning.core.model.ChainElement$OptaPlanner$MemberAccessor$Field$nextElement;
import org.kie.kogito.taskassigning.core.model.IdentifiableElement$OptaPlanner$MemberAccessor$Method$id;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$score;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$taskAssignmentList;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$userList;
import org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$SolutionCloner;
import org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$endTimeInMinutes;
import org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$pinned;
import org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$previousElement;
import org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$startTimeInMinutes;
import org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$user;
import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.core.config.solver.termination.TerminationConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation;

/**
 * Builds the solver configuration for the task-assigning model. It publishes a solver config
 * supplier as "proxykey90" and a solver manager config as "proxykey91".
 */
public class OptaPlannerProcessor$recordAndRegisterBeans_997758169 implements StartupTask {

    public OptaPlannerProcessor$recordAndRegisterBeans_997758169() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // 25 slots, indexed 0 to 24. Slot 0 holds the recorder and slot 17 the SolverConfig, which
        // is filled in only after all its parts are built.
        Object[] o = new Object[25];

        deploy_0(context, o);
    }

    public void deploy_0(StartupContext context, Object[] o) {
        try {
            // Each accessor and the solution cloner is wrapped in a RuntimeValue and stored under
            // its own key. The two maps below read these keys back, so these puts must come first.
            context.putValue("proxykey77", new RuntimeValue<>(new TaskAssignment$OptaPlanner$MemberAccessor$Field$pinned()));
            context.putValue("proxykey78", new RuntimeValue<>(new TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$score()));
            context.putValue("proxykey79", new RuntimeValue<>(new TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$taskAssignmentList()));
            context.putValue("proxykey80", new RuntimeValue<>(new TaskAssignment$OptaPlanner$MemberAccessor$Field$previousElement()));
            context.putValue("proxykey81", new RuntimeValue<>(new TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$userList()));
            context.putValue("proxykey82", new RuntimeValue<>(new IdentifiableElement$OptaPlanner$MemberAccessor$Method$id()));
            context.putValue("proxykey83", new RuntimeValue<>(new TaskAssignment$OptaPlanner$MemberAccessor$Field$startTimeInMinutes()));
            context.putValue("proxykey84", new RuntimeValue<>(new ChainElement$OptaPlanner$MemberAccessor$Field$nextElement()));
            context.putValue("proxykey85", new RuntimeValue<>(new TaskAssignment$OptaPlanner$MemberAccessor$Field$user()));
            context.putValue("proxykey86", new RuntimeValue<>(new TaskAssignment$OptaPlanner$MemberAccessor$Field$endTimeInMinutes()));
            context.putValue("proxykey87", new RuntimeValue<>(new TaskAssigningSolution$OptaPlanner$SolutionCloner()));
            context.putValue("proxykey88", new RuntimeValue<>(new OptaPlannerDroolsInitializer$Implementation()));

            o[17] = new SolverConfig();
            // Class.forName with initialize set to true loads and initializes each named class
            // through the thread context class loader. A missing class throws
            // ClassNotFoundException, which the catch below rethrows.
            o[1] = new ScoreDirectorFactoryConfig();
            ((ScoreDirectorFactoryConfig) o[1]).setConstraintProviderClass(
                    (Class) Class.forName("org.kie.kogito.taskassigning.core.model.solver.DefaultTaskAssigningConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
            o[2] = ((ScoreDirectorFactoryConfig) o[1]);
            // The entity classes, ChainElement then TaskAssignment; the capacity of 2 matches the
            // two adds.
            o[3] = new ArrayList(2);
            {
                ((Collection) o[3]).add(
                        Class.forName("org.kie.kogito.taskassigning.core.model.ChainElement", true, Thread.currentThread().getContextClassLoader()));
                ((Collection) o[3]).add(
                        Class.forName("org.kie.kogito.taskassigning.core.model.TaskAssignment", true, Thread.currentThread().getContextClassLoader()));
            }
            o[4] = (List) o[3];
            // Phases run in list order: the construction heuristic builds a first assignment, then
            // local search improves it.
            o[15] = new ArrayList(2);
            {
                o[9] = new ConstructionHeuristicPhaseConfig();
                {
                    o[7] = new ArrayList(1);
                    {
                        // Only change moves accepted by the filter class are tried during the
                        // construction heuristic.
                        o[5] = new ChangeMoveSelectorConfig();
                        ((ChangeMoveSelectorConfig) o[5]).setFilterClass(

                                (Class) Class.forName("org.kie.kogito.taskassigning.core.model.solver.filter.TaskByGroupAndSkillsChangeMoveFilter", true, Thread.currentThread().getContextClassLoader())

                        );
                        o[6] = o[5];
                        ((Collection) o[7]).add(
                                o[6]);
                    }
                    o[8] = (List) o[7];
                    ((ConstructionHeuristicPhaseConfig) o[9]).setMoveSelectorConfigList(

                            ((List) o[8])

                    );
                }
                o[10] = ((ConstructionHeuristicPhaseConfig) o[9]);
                ((Collection) o[15]).add(
                        o[10]);
                o[13] = new LocalSearchPhaseConfig();
                {
                    // Local search stops once it has spent PT2M, that is 2 minutes or 120 seconds,
                    // without improving the best score.
                    o[11] = new TerminationConfig();
                    ((TerminationConfig) o[11]).setUnimprovedSpentLimit(

                            Duration.parse("PT2M")

                    );
                    o[12] = ((TerminationConfig) o[11]);
                    ((LocalSearchPhaseConfig) o[13]).setTerminationConfig(

                            ((TerminationConfig) o[12])

                    );
                }
                o[14] = ((LocalSearchPhaseConfig) o[13]);
                ((Collection) o[15]).add(
                        o[14]);
            }
            // GIZMO access makes the solver use the member accessors and cloner passed in the maps
            // below, looked up by class name, instead of reflection. "AUTO" for move threads lets
            // the solver choose the thread count.
            o[16] = (List) o[15];
            ((SolverConfig) o[17]).setSolutionClass(
                    Class.forName("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution", true, Thread.currentThread().getContextClassLoader())
            );
            ((SolverConfig) o[17]).setDaemon(
                    true
            );
            ((SolverConfig) o[17]).setDomainAccessType(DomainAccessType.valueOf("GIZMO"));
            ((SolverConfig) o[17]).setScoreDirectorFactoryConfig(

                    ((ScoreDirectorFactoryConfig) o[2])

            );
            ((SolverConfig) o[17]).setEntityClassList(

                    ((List) o[4])

            );
            ((SolverConfig) o[17]).setPhaseConfigList(

                    ((List) o[16])

            );
            ((SolverConfig) o[17]).setMoveThreadCount("AUTO");
            o[18] = ((SolverConfig) o[17]);
            // Keys are the accessor class names as plain strings and must match each class
            // exactly. Each value is the RuntimeValue stored above under the paired key.
            o[19] = new HashMap<>();
            {
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$pinned",

                        context.getValue("proxykey77")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$score",

                        context.getValue("proxykey78")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$taskAssignmentList",

                        context.getValue("proxykey79")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$previousElement",

                        context.getValue("proxykey80")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$userList",

                        context.getValue("proxykey81")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.IdentifiableElement$OptaPlanner$MemberAccessor$Method$id",

                        context.getValue("proxykey82")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$startTimeInMinutes",

                        context.getValue("proxykey83")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.ChainElement$OptaPlanner$MemberAccessor$Field$nextElement",

                        context.getValue("proxykey84")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$user",

                        context.getValue("proxykey85")

                );
                ((Map) o[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$endTimeInMinutes",

                        context.getValue("proxykey86")

                );
            }
            o[20] = (Map) o[19];
            // The cloner map holds one entry, for the solution cloner, keyed by its class name.
            o[21] = new HashMap<>();
            {
                ((Map) o[21]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$SolutionCloner",

                        context.getValue("proxykey87")

                );
            }
            o[22] = (Map) o[21];
            o[0] = new OptaPlannerRecorder();
            // The Drools initializer from "proxykey88" is passed along with the config and both
            // maps.
            context.putValue("proxykey90", ((OptaPlannerRecorder) o[0]).solverConfigSupplier(

                    ((SolverConfig) o[18]),

                    ((Map) o[20]),

                    ((Map) o[22]),

                    ((RuntimeValue) context.getValue("proxykey88"))

            ));
            // A SolverManagerConfig left at its defaults; no setter is called on it.
            o[23] = new SolverManagerConfig();
            o[24] = ((SolverManagerConfig) o[23]);
            context.putValue("proxykey91", ((OptaPlannerRecorder) o[0]).solverManagerConfig(

                    ((SolverManagerConfig) o[24])

            ));
        } catch (Throwable t) {
            // Rethrows any throwable, including checked ones such as ClassNotFoundException,
            // without wrapping it.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets a checked throwable
     * escape undeclared. The method never returns; its return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
