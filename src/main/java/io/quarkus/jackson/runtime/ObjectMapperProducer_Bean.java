/*
 * Registers ObjectMapperProducer with the ArC container as an application-scoped bean of two
 * types. create makes a plain instance with nothing injected, while get(ctx) fetches the shared
 * instance from the active application context.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ObjectMapperProducer.class, Object.class);

    public String getIdentifier() {
        return "00d15b30d66ec13a5cf9a63061c1c126923ec4ae";
    }

    public Object get() {
        // The Supplier view returns this bean descriptor, not an instance, so other beans can
        // resolve it lazily.
        return this;
    }

    public ObjectMapperProducer create(CreationalContext ctx) {
        return new ObjectMapperProducer();
    }

    public ObjectMapperProducer get(CreationalContext ctx) {
        return (ObjectMapperProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }
}
