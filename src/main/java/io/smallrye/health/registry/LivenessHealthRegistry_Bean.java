package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.health.AsyncHealthCheckFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Liveness;

public class LivenessHealthRegistry_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;
    private final Supplier asyncHealthCheckFactory;
    private volatile LivenessHealthRegistry_ClientProxy proxy;

    public LivenessHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.asyncHealthCheckFactory = asyncHealthCheckFactory;
            Set types = new HashSet();
            types.add(Class.forName("io.smallrye.health.registry.LivenessHealthRegistry", true, cl));
            types.add(Class.forName("io.smallrye.health.registry.AbstractHealthRegistry", true, cl));
            types.add(Class.forName("io.smallrye.health.api.HealthRegistry", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            qualifiers.add(Liveness.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "ea1c54224713d80451635827d428a1a44c17c2a2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public LivenessHealthRegistry create(CreationalContext ctx) {
        LivenessHealthRegistry instance = new LivenessHealthRegistry();
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) ref(asyncHealthCheckFactory, ctx);
        return instance;
    }

    @Override
    public LivenessHealthRegistry get(CreationalContext ctx) {
        LivenessHealthRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new LivenessHealthRegistry_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return LivenessHealthRegistry.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "ea1c54224713d80451635827d428a1a44c17c2a2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 541376313;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
