/*
 * Describes the singleton PathMatchingHttpSecurityPolicy, which has no injected dependencies.
 * create only calls the no-argument constructor. get defers to the singleton context, so every
 * caller receives the one instance it holds.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean, Supplier {
    /**
     * HttpSecurityPolicy is included so that lookups for the general policy type, such as the
     * Instance given to HttpAuthorizer, can match this bean as well.
     */
    private static final Set TYPES = Set.of(PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class);

    public PathMatchingHttpSecurityPolicy_Bean() {
    }

    public String getIdentifier() {
        return "c6fb7330c89b4740e6bb80036fe893992dd52e1f";
    }

    public Object get() {
        return this;
    }

    public PathMatchingHttpSecurityPolicy create(CreationalContext ctx) {
        PathMatchingHttpSecurityPolicy instance = new PathMatchingHttpSecurityPolicy();
        return instance;
    }

    public PathMatchingHttpSecurityPolicy get(CreationalContext ctx) {
        // The ctx argument is ignored in favour of a new context owned by this descriptor.
        return (PathMatchingHttpSecurityPolicy) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PathMatchingHttpSecurityPolicy.class;
    }
}
