/*
 * Builds a map from four values that must already be in the StartupContext, proxykey112,
 * proxykey91, proxykey90 and proxykey71, and passes it to ArcRecorder.initStaticSupplierBeans. It
 * has the same shape as the runtime supplier bean task but uses other keys and a different
 * recorder method, so the two feed separate calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Three slots: slots[0] holds the recorder, slots[1] the map and slots[2] a second
        // reference to it.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            slots[1] = new HashMap<>();
            ((Map<String, Object>) slots[1]).put(
                    "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey112"));
            ((Map<String, Object>) slots[1]).put(
                    "org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey91"));
            ((Map<String, Object>) slots[1]).put(
                    "org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey90"));
            ((Map<String, Object>) slots[1]).put(
                    "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey71"));
            // slots[2] refers to the same map, so all four entries are present when
            // initStaticSupplierBeans receives it.
            slots[2] = slots[1];
            slots[0] = new ArcRecorder();
            ((ArcRecorder) slots[0]).initStaticSupplierBeans((Map) slots[2]);
        }
    }
}
