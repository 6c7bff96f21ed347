package io.smallrye.reactive.messaging;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MediatorFactory_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(MediatorFactory.class, Object.class);
    private volatile MediatorFactory_ClientProxy proxy;

    public String getIdentifier() {
        return "441f6a8705a34e942774ca308728ee8ed7b7fbc6";
    }

    public Object get() {
        return this;
    }

    public MediatorFactory create(CreationalContext ctx) {
        return new MediatorFactory();
    }

    public MediatorFactory get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new MediatorFactory_ClientProxy(this);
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
        return MediatorFactory.class;
    }
}
