/*
 * Forwards setConsumer and accept to the one application-scoped event consumer, so all producers
 * share a single queue.
 */
package org.kie.kogito.taskassigning.service.event;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.function.Consumer;

public class TaskAssigningServiceEventConsumer_ClientProxy extends TaskAssigningServiceEventConsumer implements ClientProxy {
    private final TaskAssigningServiceEventConsumer_Bean bean;
    private final InjectableContext context;

    /**
     * The implicit super() still runs the inherited field initializer, giving the proxy an empty
     * queue of its own that neither forwarded method touches.
     */
    public TaskAssigningServiceEventConsumer_ClientProxy(TaskAssigningServiceEventConsumer_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Looked up on each call, so events reach whatever instance the context holds at that moment.
     */
    private TaskAssigningServiceEventConsumer delegate() {
        return (TaskAssigningServiceEventConsumer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void setConsumer(Consumer<List<TaskAssigningServiceEvent>> consumer) {
        delegate().setConsumer(consumer);
    }

    public void accept(TaskAssigningServiceEvent event) {
        delegate().accept(event);
    }
}
