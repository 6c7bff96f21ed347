/*
 * Passes getChecks and checksChanged through to the ReadinessHealthRegistry returned by
 * delegate(), which queries ClientProxies on every call with the context saved in the constructor.
 * Both results, the Uni collection and the changed flag, therefore come from the real registry's
 * current state, never from data held by this proxy.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.Collection;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class ReadinessHealthRegistry_ClientProxy extends ReadinessHealthRegistry implements ClientProxy {
    private final ReadinessHealthRegistry_Bean bean;
    private final InjectableContext context;

    public ReadinessHealthRegistry_ClientProxy(ReadinessHealthRegistry_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ReadinessHealthRegistry delegate() {
        return (ReadinessHealthRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Collection<Uni<HealthCheckResponse>> getChecks() {
        return delegate().getChecks();
    }

    public boolean checksChanged() {
        return delegate().checksChanged();
    }
}
