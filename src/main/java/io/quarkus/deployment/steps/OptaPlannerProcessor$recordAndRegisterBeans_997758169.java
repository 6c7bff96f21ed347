/*
 * Builds an OptaPlanner solver configuration for the task-assigning model at startup and hands it
 * to OptaPlannerRecorder. deploy_0 first wraps ten member accessors, a solution cloner and a
 * Drools initializer in RuntimeValue objects under proxykey77 to proxykey88. It then reads these
 * back into two maps keyed by class name. It assembles a SolverConfig from a constraint provider,
 * two entity classes and a two-phase list, and passes it with the maps to solverConfigSupplier,
 * whose result is stored under proxykey90. It finally stores the recorder's result for a default
 * SolverManagerConfig under proxykey91. Any failure is rethrown unchanged.
 */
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

public class OptaPlannerProcessor$recordAndRegisterBeans_997758169 implements StartupTask {

    public OptaPlannerProcessor$recordAndRegisterBeans_997758169() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // The array has 25 entries because deploy_0 uses slot indexes 0 through 24, so a new slot
        // means growing this size.
        deploy_0(context, new Object[25]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The try spans every step, so a ClassNotFoundException from any Class.forName call or a
        // failure inside the recorder reaches the catch. Values already put into the context
        // before the failure stay there.
        try {
            // Each RuntimeValue put here is read back under the same key while the maps are filled
            // below. These puts must therefore come first, and each key string must match between
            // its put and its get.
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
            // The Drools initializer goes into neither map; it is passed directly to
            // solverConfigSupplier as the fourth argument.
            context.putValue("proxykey88", new RuntimeValue<>(new OptaPlannerDroolsInitializer$Implementation()));

            // slots[17] holds the SolverConfig, which stays empty until the component configs
            // built in the lower slots are set on it further down.
            slots[17] = new SolverConfig();
            // Class.forName with true loads and initializes the class through the thread's context
            // class loader, so the class must be visible there. If it is not, the step fails
            // through rethrow.
            slots[1] = new ScoreDirectorFactoryConfig();
            ((ScoreDirectorFactoryConfig) slots[1]).setConstraintProviderClass(
                    (Class) Class.forName("org.kie.kogito.taskassigning.core.model.solver.DefaultTaskAssigningConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
            // Copying a slot reference, here and at each later pair of slots, shares the same
            // object rather than cloning it.
            slots[2] = slots[1];
            // The capacity of 2 matches the two entity classes added, and the list keeps
            // ChainElement before TaskAssignment.
            slots[3] = new ArrayList(2);
            {
                ((Collection) slots[3]).add(
                        Class.forName("org.kie.kogito.taskassigning.core.model.ChainElement", true, Thread.currentThread().getContextClassLoader()));
                ((Collection) slots[3]).add(
                        Class.forName("org.kie.kogito.taskassigning.core.model.TaskAssignment", true, Thread.currentThread().getContextClassLoader()));
            }
            slots[4] = slots[3];
            // slots[15] becomes the phase list. The construction heuristic is added first and
            // local search second, and OptaPlanner runs phases in list order.
            slots[15] = new ArrayList(2);
            {
                slots[9] = new ConstructionHeuristicPhaseConfig();
                {
                    slots[7] = new ArrayList(1);
                    {
                        // This change move selector is the only entry in the construction
                        // heuristic's selector list, and the only thing configured on it is a
                        // filter class.
                        slots[5] = new ChangeMoveSelectorConfig();
                        ((ChangeMoveSelectorConfig) slots[5]).setFilterClass(
                                (Class) Class.forName("org.kie.kogito.taskassigning.core.model.solver.filter.TaskByGroupAndSkillsChangeMoveFilter", true, Thread.currentThread().getContextClassLoader())
                        );
                        slots[6] = slots[5];
                        ((Collection) slots[7]).add(
                                slots[6]);
                    }
                    slots[8] = slots[7];
                    ((ConstructionHeuristicPhaseConfig) slots[9]).setMoveSelectorConfigList(
                            ((List) slots[8])
                    );
                }
                slots[10] = slots[9];
                ((Collection) slots[15]).add(
                        slots[10]);
                slots[13] = new LocalSearchPhaseConfig();
                {
                    // Duration.parse reads the ISO-8601 text PT2M as two minutes. As an unimproved
                    // spent limit, this ends local search once two minutes pass without a better
                    // score.
                    slots[11] = new TerminationConfig();
                    ((TerminationConfig) slots[11]).setUnimprovedSpentLimit(
                            Duration.parse("PT2M")
                    );
                    slots[12] = slots[11];
                    ((LocalSearchPhaseConfig) slots[13]).setTerminationConfig(
                            ((TerminationConfig) slots[12])
                    );
                }
                slots[14] = slots[13];
                ((Collection) slots[15]).add(
                        slots[14]);
            }
            // From here the SolverConfig receives the solution class, daemon mode, GIZMO access,
            // the score director config, the entity list and the phase list. valueOf would throw
            // IllegalArgumentException if the enum had no GIZMO constant, and the move thread
            // count is given as the string AUTO rather than a number.
            slots[16] = slots[15];
            ((SolverConfig) slots[17]).setSolutionClass(
                    Class.forName("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution", true, Thread.currentThread().getContextClassLoader())
            );
            ((SolverConfig) slots[17]).setDaemon(
                    true
            );
            ((SolverConfig) slots[17]).setDomainAccessType(DomainAccessType.valueOf("GIZMO"));
            ((SolverConfig) slots[17]).setScoreDirectorFactoryConfig(
                    ((ScoreDirectorFactoryConfig) slots[2])
            );
            ((SolverConfig) slots[17]).setEntityClassList(
                    ((List) slots[4])
            );
            ((SolverConfig) slots[17]).setPhaseConfigList(
                    ((List) slots[16])
            );
            ((SolverConfig) slots[17]).setMoveThreadCount("AUTO");
            // slots[18] aliases the finished SolverConfig that is passed to solverConfigSupplier
            // below.
            slots[18] = slots[17];
            // Each key is the fully qualified name of an accessor class, paired with the
            // RuntimeValue holding an instance of that same class. The ten names are distinct, so
            // no put overwrites another.
            slots[19] = new HashMap<>();
            {
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$pinned",
                        context.getValue("proxykey77")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$score",
                        context.getValue("proxykey78")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$taskAssignmentList",
                        context.getValue("proxykey79")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$previousElement",
                        context.getValue("proxykey80")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$MemberAccessor$Field$userList",
                        context.getValue("proxykey81")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.IdentifiableElement$OptaPlanner$MemberAccessor$Method$id",
                        context.getValue("proxykey82")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$startTimeInMinutes",
                        context.getValue("proxykey83")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.ChainElement$OptaPlanner$MemberAccessor$Field$nextElement",
                        context.getValue("proxykey84")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$user",
                        context.getValue("proxykey85")
                );
                ((Map) slots[19]).put("org.kie.kogito.taskassigning.core.model.TaskAssignment$OptaPlanner$MemberAccessor$Field$endTimeInMinutes",
                        context.getValue("proxykey86")
                );
            }
            slots[20] = slots[19];
            // The second map holds only the solution cloner, keyed by its class name in the same
            // way.
            slots[21] = new HashMap<>();
            {
                ((Map) slots[21]).put("org.kie.kogito.taskassigning.core.model.TaskAssigningSolution$OptaPlanner$SolutionCloner",
                        context.getValue("proxykey87")
                );
            }
            slots[22] = slots[21];
            // One OptaPlannerRecorder instance serves both recorder calls that follow.
            slots[0] = new OptaPlannerRecorder();
            context.putValue("proxykey90", ((OptaPlannerRecorder) slots[0]).solverConfigSupplier(
                    ((SolverConfig) slots[18]),
                    ((Map) slots[20]),
                    ((Map) slots[22]),
                    ((RuntimeValue) context.getValue("proxykey88"))
            ));
            // No setter is called on this SolverManagerConfig, so it carries only its default
            // settings.
            slots[23] = new SolverManagerConfig();
            slots[24] = slots[23];
            context.putValue("proxykey91", ((OptaPlannerRecorder) slots[0]).solverManagerConfig(
                    ((SolverManagerConfig) slots[24])
            ));
        } catch (Throwable t) {
            // rethrow never returns normally. Writing throw before the call lets the compiler
            // accept that deploy_0 ends here.
            throw rethrow(t);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased. At the call site T is inferred as
     * RuntimeException, so the original Throwable, checked or not, is thrown as is without
     * wrapping or declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
