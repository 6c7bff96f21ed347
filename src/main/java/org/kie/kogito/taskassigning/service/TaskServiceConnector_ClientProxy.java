package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;

/**
 * Stands in for the task service connector and forwards each call to the single instance held by
 * the application context; calls made while the superclass constructor runs go to this object
 * itself.
 */
public class TaskServiceConnector_ClientProxy extends TaskServiceConnector implements ClientProxy {

    private final TaskServiceConnector_Bean bean;
    private final InjectableContext context;

    public TaskServiceConnector_ClientProxy(TaskServiceConnector_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private TaskServiceConnector delegate() {
        return (TaskServiceConnector) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public List<UserTaskInstance> findOpenTasks(int pageSize) {
        if (bean != null) {
            return delegate().findOpenTasks(pageSize);
        }
        return super.findOpenTasks(pageSize);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
