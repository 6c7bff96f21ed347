package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.InjectableBean;
import io.smallrye.reactive.messaging.health.HealthReporter;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.instance;
import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class HealthCenter_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(HealthCenter.class, Object.class);
    private final Supplier reporters = instance(this, HealthReporter.class, Any.Literal.INSTANCE);
    private volatile HealthCenter_ClientProxy proxy;

    public String getIdentifier() {
        return "75dbb34f5e54c6641a6b11043c175f9be6185372";
    }

    public Object get() {
        return this;
    }

    public HealthCenter create(CreationalContext ctx) {
        HealthCenter instance = new HealthCenter();
        instance.reporters = (Instance) ref(reporters, ctx);
        return instance;
    }

    public HealthCenter get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new HealthCenter_ClientProxy(this);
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
        return HealthCenter.class;
    }
}
