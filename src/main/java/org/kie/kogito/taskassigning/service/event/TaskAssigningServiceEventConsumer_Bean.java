package org.kie.kogito.taskassigning.service.event;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TaskAssigningServiceEventConsumer_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile TaskAssigningServiceEventConsumer_ClientProxy proxy;

    public TaskAssigningServiceEventConsumer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer", true, cl));
            types.add(Class.forName("java.util.function.Consumer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "5fd685499b8b2c542ff505af5c4889d137eb855f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TaskAssigningServiceEventConsumer create(CreationalContext ctx) {
        TaskAssigningServiceEventConsumer instance = new TaskAssigningServiceEventConsumer();
        return instance;
    }

    @Override
    public TaskAssigningServiceEventConsumer get(CreationalContext ctx) {
        TaskAssigningServiceEventConsumer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new TaskAssigningServiceEventConsumer_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return TaskAssigningServiceEventConsumer.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "5fd685499b8b2c542ff505af5c4889d137eb855f".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1363509884;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
