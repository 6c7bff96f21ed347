/*
 * One HttpSecurityRecorder builds three results and stores them in the StartupContext for later
 * tasks. The authentication handler, set by the proactive-auth flag, goes under proxykey40. The
 * permission-check handler goes under proxykey43. The permissions, built from the HTTP build-time
 * configuration and a map of named policies, go under proxykey45.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1285632291 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new HttpSecurityRecorder();
        context.putValue("proxykey40", ((HttpSecurityRecorder) slots[0]).authenticationMechanismHandler(Config.HttpBuildTimeConfig.auth.proactive));
        context.putValue("proxykey43", ((HttpSecurityRecorder) slots[0]).permissionCheckHandler());
        slots[1] = Config.HttpBuildTimeConfig;
        Map policies = new HashMap<>();
        policies.put("deny", new SupplierImpl(new DenySecurityPolicy()));
        policies.put("permit", new SupplierImpl(new PermitSecurityPolicy()));
        policies.put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
        // Role policies are put after the three built-in names, so a configured policy called
        // deny, permit or authenticated replaces the built-in one; each is wrapped the same way,
        // so the map holds only suppliers.
        Config.HttpBuildTimeConfig.auth.rolePolicy.forEach((name, policy) -> policies.put(name,
                new SupplierImpl(new RolesAllowedHttpSecurityPolicy(policy.rolesAllowed))));
        slots[2] = policies;
        slots[3] = slots[2];
        context.putValue("proxykey45", ((HttpSecurityRecorder) slots[0]).initPermissions((HttpBuildTimeConfig) slots[1], (Map) slots[3]));
    }
}
