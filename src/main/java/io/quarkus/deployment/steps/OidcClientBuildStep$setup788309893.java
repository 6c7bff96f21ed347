/*
 * Sets up OIDC clients at startup and then derives two more context values from them. deploy_0
 * passes the OIDC clients configuration, the TLS configuration and the Supplier under proxykey52
 * to OidcClientRecorder.setup, and stores the result under proxykey67. It then reads that value
 * back twice to build the values stored under proxykey73 and proxykey74.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.client.OidcClients;
import io.quarkus.oidc.client.runtime.OidcClientRecorder;
import io.quarkus.oidc.client.runtime.OidcClientsConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcClientBuildStep$setup788309893 implements StartupTask {

    public OidcClientBuildStep$setup788309893() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcClientBuildStep.setup");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.OidcClientsConfig;
        slots[2] = Config.TlsConfig;
        slots[0] = new OidcClientRecorder();
        // The result must be in the context before the two calls below, since each reads
        // proxykey67 back. This setup takes TlsConfig before the Supplier, the reverse of the OIDC
        // server setup order.
        context.putValue("proxykey67", ((OidcClientRecorder) slots[0]).setup(
                ((OidcClientsConfig) slots[1]),
                ((TlsConfig) slots[2]),
                ((Supplier) context.getValue("proxykey52"))
        ));
        // Both bean calls use the same recorder instance and the same OidcClients value, so they
        // see one shared clients object.
        context.putValue("proxykey73", ((OidcClientRecorder) slots[0]).createOidcClientBean(
                ((OidcClients) context.getValue("proxykey67"))
        ));
        context.putValue("proxykey74", ((OidcClientRecorder) slots[0]).createOidcClientsBean(
                ((OidcClients) context.getValue("proxykey67"))
        ));
    }
}
