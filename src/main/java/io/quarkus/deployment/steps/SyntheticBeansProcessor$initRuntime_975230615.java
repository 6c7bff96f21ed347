/*
 * Gathers nine values that earlier startup tasks left in the StartupContext into one map and hands
 * it to ArcRecorder.initRuntimeSupplierBeans. Each key is a fixed string passed on as it stands,
 * and each value is read by context key, so every producer has to have stored its value before
 * this task runs for the map to hold it. Among them are proxykey52 from the Vert.x core task and
 * proxykey54 and proxykey55, its main and boss suppliers. Those two fill the two EventLoopGroup
 * entries, whose keys differ only in their suffix.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Three slots: slots[0] for the recorder, slots[1] for the map and slots[2] for a second
        // reference to that same map.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            // A HashMap keeps no entry order, so the order of the put calls below does not matter.
            // The nine keys are distinct, so no entry overwrites another.
            slots[1] = new HashMap<>();
            ((Map<String, Object>) slots[1]).put(
                    "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                    context.getValue("proxykey55"));
            ((Map<String, Object>) slots[1]).put(
                    "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey52"));
            ((Map<String, Object>) slots[1]).put(
                    "io_quarkus_oidc_client_OidcClient_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey73"));
            ((Map<String, Object>) slots[1]).put(
                    "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey56"));
            ((Map<String, Object>) slots[1]).put(
                    "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey28"));
            ((Map<String, Object>) slots[1]).put(
                    "io_quarkus_oidc_client_OidcClients_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey74"));
            ((Map<String, Object>) slots[1]).put(
                    "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                    context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
            ((Map<String, Object>) slots[1]).put(
                    "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                    context.getValue("proxykey54"));
            ((Map<String, Object>) slots[1]).put(
                    "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                    context.getValue("proxykey62"));
            // slots[2] is the same map object, not a copy, so every entry added through slots[1]
            // is visible through it.
            slots[2] = slots[1];
            // The recorder is created only once the map is complete, and the map is its only
            // argument.
            slots[0] = new ArcRecorder();
            ((ArcRecorder) slots[0]).initRuntimeSupplierBeans((Map) slots[2]);
        }
    }
}
