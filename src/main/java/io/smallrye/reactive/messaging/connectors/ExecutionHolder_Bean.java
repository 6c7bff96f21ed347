package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.InjectableBean;
import io.vertx.mutiny.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.instance;
import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class ExecutionHolder_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ExecutionHolder.class, Object.class);
    private final Supplier vertx = instance(this, Vertx.class, Default.Literal.INSTANCE);
    private volatile ExecutionHolder_ClientProxy proxy;

    public String getIdentifier() {
        return "7e8d1da0c6d8661c090be263d6a14ecf5bfc30b7";
    }

    public Object get() {
        return this;
    }

    public ExecutionHolder create(CreationalContext ctx) {
        return new ExecutionHolder((Instance) ref(vertx, ctx));
    }

    public ExecutionHolder get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new ExecutionHolder_ClientProxy(this);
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
        return ExecutionHolder.class;
    }
}
