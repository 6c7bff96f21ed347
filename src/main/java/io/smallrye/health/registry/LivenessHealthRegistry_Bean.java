/*
 * Registers LivenessHealthRegistry with the container under the Liveness and Any qualifiers and
 * builds it on demand. create() makes a plain instance and sets its one injected field, the async
 * check factory, by resolving the supplier passed to the constructor. get(ctx) instead returns one
 * lazily built client proxy, which finds the real registry through getScope().
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.api.HealthRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Liveness;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class LivenessHealthRegistry_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(LivenessHealthRegistry.class, AbstractHealthRegistry.class, HealthRegistry.class, Object.class);
    /**
     * Liveness is what separates this registry from the readiness one, which lists the same
     * AbstractHealthRegistry and HealthRegistry types; an injection point of those shared types
     * needs the qualifier to get a single match.
     */
    private static final Set QUALIFIERS = Set.of(Liveness.Literal.INSTANCE, Any.Literal.INSTANCE);
    private final Supplier asyncHealthCheckFactory;
    private volatile LivenessHealthRegistry_ClientProxy proxy;

    public LivenessHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        this.asyncHealthCheckFactory = asyncHealthCheckFactory;
    }

    public String getIdentifier() {
        return "ea1c54224713d80451635827d428a1a44c17c2a2";
    }

    public Object get() {
        return this;
    }

    public LivenessHealthRegistry create(CreationalContext ctx) {
        LivenessHealthRegistry instance = new LivenessHealthRegistry();
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) ref(asyncHealthCheckFactory, ctx);
        return instance;
    }

    public LivenessHealthRegistry get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new LivenessHealthRegistry_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Set getQualifiers() {
        return QUALIFIERS;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LivenessHealthRegistry.class;
    }
}
