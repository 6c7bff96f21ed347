package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class AuthorizationController_Bean implements InjectableBean, Supplier {
    private final Set types;

    public AuthorizationController_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.spi.runtime.AuthorizationController", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "f281d4a5fa3ae1507240bf73da43d33bb3cb8ff8";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuthorizationController create(CreationalContext ctx) {
        AuthorizationController instance = new AuthorizationController();
        return instance;
    }

    @Override
    public AuthorizationController get(CreationalContext ctx) {
        return (AuthorizationController) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return AuthorizationController.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "f281d4a5fa3ae1507240bf73da43d33bb3cb8ff8".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2024824614;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
