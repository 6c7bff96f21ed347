/*
 * Describes a singleton-scoped container bean for RequestContextIntegration. It reports the bean's
 * types, scope and class, and builds instances with a plain constructor call. Lookups go through
 * the container's active Singleton context, which holds the one shared instance. Equality rests on
 * a fixed identifier string.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RequestContextIntegration_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Both bean types are resolved and initialized through the thread's context class loader, and
     * the set is made unmodifiable so getTypes callers cannot change it.
     */
    public RequestContextIntegration_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            HashSet types = new HashSet();
            types.add(Class.forName("io.smallrye.faulttolerance.RequestContextIntegration", true, loader));
            types.add(Class.forName("java.lang.Object", true, loader));
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "cc742d6b763a56a9e46118557bb0c6eeb8a7a6ec";
    }

    public Object get() {
        return this;
    }

    public RequestContextIntegration create(CreationalContext creationalContext) {
        return new RequestContextIntegration();
    }

    public RequestContextIntegration get(CreationalContext creationalContext) {
        // The Singleton context hands back its stored instance and calls create on this bean only
        // when none exists yet.
        return (RequestContextIntegration) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RequestContextIntegration.class;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return object != null ? (object instanceof InjectableBean ? "cc742d6b763a56a9e46118557bb0c6eeb8a7a6ec".equals(((InjectableBean) object).getIdentifier()) : false) : false;
        }
        else {
            return true;
        }
    }

    public int hashCode() {
        return 478291037;
    }

    /**
     * The cast to T is erased, so checked failures from the constructor escape unwrapped without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
