/*
 * Describes the dependent-scoped ConfigProducer. Each get builds a new instance through create and
 * attaches it to the caller's creational context.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class ConfigProducer_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ConfigProducer.class, Object.class);

    public ConfigProducer_Bean() {
    }

    public String getIdentifier() {
        return "64c0941c1530157fa1c0035c942520be78e606ee";
    }

    public Object get() {
        return this;
    }

    public ConfigProducer create(CreationalContext ctx) {
        ConfigProducer instance = new ConfigProducer();
        return instance;
    }

    /**
     * No caching: dependent scope means each injection gets its own producer instance.
     */
    public ConfigProducer get(CreationalContext ctx) {
        ConfigProducer instance = create(ctx);
        // Recording the instance as a dependency of the parent context ties its destruction to the
        // release of that context.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Dependent.class;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }
}
