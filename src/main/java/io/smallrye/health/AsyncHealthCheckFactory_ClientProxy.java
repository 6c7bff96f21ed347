/*
 * Forwards callAsync and callSync unchanged to an AsyncHealthCheckFactory that delegate() obtains,
 * so holders of the proxy keep no direct reference to that instance. The constructor looks up the
 * active context once, from the bean's scope. Each forwarded call then asks ClientProxies again
 * for the instance, giving it that stored context and the bean.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

public class AsyncHealthCheckFactory_ClientProxy extends AsyncHealthCheckFactory implements ClientProxy {
    private final AsyncHealthCheckFactory_Bean bean;
    private final InjectableContext context;

    public AsyncHealthCheckFactory_ClientProxy(AsyncHealthCheckFactory_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private AsyncHealthCheckFactory delegate() {
        return (AsyncHealthCheckFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<HealthCheckResponse> callAsync(AsyncHealthCheck asyncHealthCheck) {
        return delegate().callAsync(asyncHealthCheck);
    }

    public Uni<HealthCheckResponse> callSync(HealthCheck healthCheck) {
        return delegate().callSync(healthCheck);
    }
}
