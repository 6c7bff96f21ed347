/*
 * Registers ReadinessHealthRegistry with the container under the Readiness and Any qualifiers and
 * builds it when asked. create() makes a plain instance and fills only its async check factory
 * field from the supplier given to the constructor. get(ctx) returns a single lazily created
 * client proxy in place of the instance; that proxy uses getScope() to reach the context holding
 * the real registry.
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

import org.eclipse.microprofile.health.Readiness;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class ReadinessHealthRegistry_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ReadinessHealthRegistry.class, AbstractHealthRegistry.class, HealthRegistry.class, Object.class);
    /**
     * Readiness keeps this bean apart from the liveness registry, which shares the
     * AbstractHealthRegistry and HealthRegistry types; without the qualifier an injection point of
     * a shared type would match both.
     */
    private static final Set QUALIFIERS = Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE);
    private final Supplier asyncHealthCheckFactory;
    private volatile ReadinessHealthRegistry_ClientProxy proxy;

    public ReadinessHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        this.asyncHealthCheckFactory = asyncHealthCheckFactory;
    }

    public String getIdentifier() {
        return "c9330203213eb00c0b4ce6c26653d453234f1958";
    }

    public Object get() {
        return this;
    }

    public ReadinessHealthRegistry create(CreationalContext ctx) {
        ReadinessHealthRegistry instance = new ReadinessHealthRegistry();
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) ref(asyncHealthCheckFactory, ctx);
        return instance;
    }

    public ReadinessHealthRegistry get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new ReadinessHealthRegistry_ClientProxy(this);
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
        return ReadinessHealthRegistry.class;
    }
}
