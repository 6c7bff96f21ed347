/*
 * Describes the event consumer bean: create builds a plain instance with no injected fields,
 * get(ctx) hands out one lazily created client proxy, and the types and scope tell the container
 * how the bean can be injected and where the instance lives.
 */
package org.kie.kogito.taskassigning.service.event;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TaskAssigningServiceEventConsumer_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(TaskAssigningServiceEventConsumer.class, Consumer.class, Object.class);
    private volatile TaskAssigningServiceEventConsumer_ClientProxy proxy;

    public TaskAssigningServiceEventConsumer_Bean() {
    }

    public String getIdentifier() {
        return "5fd685499b8b2c542ff505af5c4889d137eb855f";
    }

    public Object get() {
        return this;
    }

    public TaskAssigningServiceEventConsumer create(CreationalContext ctx) {
        TaskAssigningServiceEventConsumer instance = new TaskAssigningServiceEventConsumer();
        return instance;
    }

    /**
     * Callers share this proxy; the queue they feed lives in the instance from create that the
     * context keeps.
     */
    public TaskAssigningServiceEventConsumer get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new TaskAssigningServiceEventConsumer_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskAssigningServiceEventConsumer.class;
    }
}
