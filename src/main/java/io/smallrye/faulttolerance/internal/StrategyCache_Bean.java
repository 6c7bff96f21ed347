/*
 * Describes the container bean for StrategyCache with Singleton scope. Lookups through get resolve
 * the instance via the container's active Singleton context, so callers share one StrategyCache
 * built by create. Types, scope and bean class are fixed, and identity is judged by a constant
 * identifier.
 */
package io.smallrye.faulttolerance.internal;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class StrategyCache_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Loading with initialization through the context class loader means a missing class fails
     * here, at bean construction, not at first lookup.
     */
    public StrategyCache_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            HashSet types = new HashSet();
            types.add(Class.forName("io.smallrye.faulttolerance.internal.StrategyCache", true, loader));
            types.add(Class.forName("java.lang.Object", true, loader));
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable as is, not wrapped in a RuntimeException.
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "ff31df8f66ab6a87c8ff66aafd1bfaba40bdc89b";
    }

    public Object get() {
        return this;
    }

    public StrategyCache create(CreationalContext creationalContext) {
        return new StrategyCache();
    }

    public StrategyCache get(CreationalContext creationalContext) {
        // The context keeps one instance per bean and invokes create only on the first request.
        return (StrategyCache) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return StrategyCache.class;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Equal to any InjectableBean whose getIdentifier returns this same string.
            return object != null ? (object instanceof InjectableBean ? "ff31df8f66ab6a87c8ff66aafd1bfaba40bdc89b".equals(((InjectableBean) object).getIdentifier()) : false) : false;
        }
        else {
            return true;
        }
    }

    public int hashCode() {
        // A constant hash keeps every instance of this class consistent with equals.
        return 1510080051;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
