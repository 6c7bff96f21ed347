/*
 * Stands in for TaskAssigningResource wherever it is injected, forwarding each call to the
 * application-scoped instance held by the container. The active context for the bean's scope is
 * looked up once, at construction, and reused for every delegation.
 */
package org.kie.kogito.taskassigning.resource;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TaskAssigningResource_ClientProxy extends TaskAssigningResource implements ClientProxy {

    private final TaskAssigningResource_Bean bean;
    private final InjectableContext context;

    public TaskAssigningResource_ClientProxy(TaskAssigningResource_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private TaskAssigningResource delegate() {
        // Looks up the contextual instance on every call instead of caching it, so the proxy
        // always reaches whatever instance the context currently holds.
        return (TaskAssigningResource) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public String getServiceStatus() {
        // bean is null only if this runs before the constructor has assigned it, for example from
        // the superclass constructor. In that case the call falls back to the resource's own
        // implementation.
        if (bean != null) {
            return delegate().getServiceStatus();
        }
        return super.getServiceStatus();
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
