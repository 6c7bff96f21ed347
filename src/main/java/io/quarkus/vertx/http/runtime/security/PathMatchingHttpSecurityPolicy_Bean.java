package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean, Supplier {
    private final Set types;

    public PathMatchingHttpSecurityPolicy_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy", true, cl));
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "c6fb7330c89b4740e6bb80036fe893992dd52e1f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PathMatchingHttpSecurityPolicy create(CreationalContext ctx) {
        PathMatchingHttpSecurityPolicy instance = new PathMatchingHttpSecurityPolicy();
        return instance;
    }

    @Override
    public PathMatchingHttpSecurityPolicy get(CreationalContext ctx) {
        return (PathMatchingHttpSecurityPolicy) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return PathMatchingHttpSecurityPolicy.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "c6fb7330c89b4740e6bb80036fe893992dd52e1f".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -617942087;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
