/*
 * Stands in for TaskAssigningService at injection points. It forwards getContext to the instance
 * held by the application context, looking that instance up on each call, so the instance is
 * created only when first used. getContext is the one service method it overrides.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TaskAssigningService_ClientProxy extends TaskAssigningService implements ClientProxy {
    private final TaskAssigningService_Bean bean;
    private final InjectableContext context;

    public TaskAssigningService_ClientProxy(TaskAssigningService_Bean bean) {
        this.bean = bean;
        // The context is looked up once, when the proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private TaskAssigningService delegate() {
        return (TaskAssigningService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public TaskAssigningServiceContext getContext() {
        return delegate().getContext();
    }
}
