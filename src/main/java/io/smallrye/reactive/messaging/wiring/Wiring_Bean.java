package io.smallrye.reactive.messaging.wiring;

import io.quarkus.arc.InjectableBean;
import io.smallrye.reactive.messaging.extension.MediatorManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.config;
import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class Wiring_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(Wiring.class, Object.class);
    private final Supplier defaultBufferSize;
    private final Supplier defaultBufferSizeLegacy;
    private final Supplier manager;
    private volatile Wiring_ClientProxy proxy;

    public Wiring_Bean(Supplier intConfig, Supplier manager) {
        this.defaultBufferSize = config(this, intConfig, int.class, "mp.messaging.emitter.default-buffer-size", "128");
        this.defaultBufferSizeLegacy = config(this, intConfig, int.class, "smallrye.messaging.emitter.default-buffer-size", "128");
        this.manager = manager;
    }

    public String getIdentifier() {
        return "233c1d63c1ce9e1a18b603079c2037d78618f827";
    }

    public Object get() {
        return this;
    }

    public Wiring create(CreationalContext ctx) {
        Wiring instance = new Wiring();
        instance.defaultBufferSize = (Integer) ref(defaultBufferSize, ctx);
        instance.defaultBufferSizeLegacy = (Integer) ref(defaultBufferSizeLegacy, ctx);
        instance.manager = (MediatorManager) ref(manager, ctx);
        return instance;
    }

    public Wiring get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new Wiring_ClientProxy(this);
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
        return Wiring.class;
    }
}
