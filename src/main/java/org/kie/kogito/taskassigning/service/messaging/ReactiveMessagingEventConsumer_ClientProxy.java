package org.kie.kogito.taskassigning.service.messaging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.concurrent.CompletionStage;

/**
 * Stands in for the reactive messaging event consumer and forwards each call to the single
 * instance held by the application context; calls made while the superclass constructor runs go to
 * this object itself.
 */
public class ReactiveMessagingEventConsumer_ClientProxy extends ReactiveMessagingEventConsumer implements ClientProxy {

    private final ReactiveMessagingEventConsumer_Bean bean;
    private final InjectableContext context;

    public ReactiveMessagingEventConsumer_ClientProxy(ReactiveMessagingEventConsumer_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ReactiveMessagingEventConsumer delegate() {
        return (ReactiveMessagingEventConsumer) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public CompletionStage<Void> onUserTaskEvent(String event) {
        if (bean != null) {
            return delegate().onUserTaskEvent(event);
        }
        return super.onUserTaskEvent(event);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
