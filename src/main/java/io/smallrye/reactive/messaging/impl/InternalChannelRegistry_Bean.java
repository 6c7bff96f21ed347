package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.InjectableBean;
import io.smallrye.reactive.messaging.ChannelRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class InternalChannelRegistry_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(InternalChannelRegistry.class, ChannelRegistry.class, Object.class);
    private volatile InternalChannelRegistry_ClientProxy proxy;

    public String getIdentifier() {
        return "d13a697fba422aadd7e976b05eead147e7972dae";
    }

    public Object get() {
        return this;
    }

    public InternalChannelRegistry create(CreationalContext ctx) {
        return new InternalChannelRegistry();
    }

    public InternalChannelRegistry get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new InternalChannelRegistry_ClientProxy(this);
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
        return InternalChannelRegistry.class;
    }
}
