package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.Collection;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class LivenessHealthRegistry_ClientProxy extends LivenessHealthRegistry implements ClientProxy {
    private final LivenessHealthRegistry_Bean bean;
    private final InjectableContext context;

    public LivenessHealthRegistry_ClientProxy(LivenessHealthRegistry_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private LivenessHealthRegistry delegate() {
        return (LivenessHealthRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Collection<Uni<HealthCheckResponse>> getChecks() {
        if (bean != null) {
            return delegate().getChecks();
        }
        return super.getChecks();
    }

    @Override
    public boolean checksChanged() {
        if (bean != null) {
            return delegate().checksChanged();
        }
        return super.checksChanged();
    }
}
