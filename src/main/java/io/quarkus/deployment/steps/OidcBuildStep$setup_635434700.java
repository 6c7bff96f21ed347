/*
 * Runs the OIDC setup at startup. It reads the OIDC and TLS configuration objects from Config,
 * creates an OidcRecorder and stores the result of its setup call under proxykey62. setup also
 * takes the Supplier stored under proxykey52, so that value must already be in the context when
 * this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700 implements StartupTask {

    public OidcBuildStep$setup_635434700() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        // Three slots cover indexes 0 to 2: the recorder in slot 0 and the two configuration
        // objects in slots 1 and 2.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.OidcConfig;
        slots[2] = Config.TlsConfig;
        slots[0] = new OidcRecorder();
        context.putValue("proxykey62", ((OidcRecorder) slots[0]).setup(
                ((OidcConfig) slots[1]),
                ((Supplier) context.getValue("proxykey52")),
                ((TlsConfig) slots[2])
        ));
    }
}
