package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class QuarkusWorkerPoolRegistry_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(QuarkusWorkerPoolRegistry.class, WorkerPoolRegistry.class, Object.class);
    private final Supplier executionHolder;
    private volatile QuarkusWorkerPoolRegistry_ClientProxy proxy;

    public QuarkusWorkerPoolRegistry_Bean(Supplier executionHolder) {
        this.executionHolder = executionHolder;
    }

    public String getIdentifier() {
        return "5957f97c3400f81a45d441a580743e4c5598e84c";
    }

    public Object get() {
        return this;
    }

    public QuarkusWorkerPoolRegistry create(CreationalContext ctx) {
        QuarkusWorkerPoolRegistry instance = new QuarkusWorkerPoolRegistry();
        instance.executionHolder = (ExecutionHolder) ref(executionHolder, ctx);
        return instance;
    }

    public QuarkusWorkerPoolRegistry get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new QuarkusWorkerPoolRegistry_ClientProxy(this);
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
        return QuarkusWorkerPoolRegistry.class;
    }
}
