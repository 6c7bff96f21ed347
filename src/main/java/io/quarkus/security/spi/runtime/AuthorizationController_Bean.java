/*
 * Describes the singleton AuthorizationController bean. create builds a plain instance with
 * nothing injected. get asks the active Singleton context for the instance, passing a fresh
 * creational context tied to this bean so the context can call create when no instance exists yet.
 * No client proxy is involved, so callers receive the instance itself.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class AuthorizationController_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(AuthorizationController.class, Object.class);

    public AuthorizationController_Bean() {
    }

    public String getIdentifier() {
        return "f281d4a5fa3ae1507240bf73da43d33bb3cb8ff8";
    }

    public Object get() {
        return this;
    }

    public AuthorizationController create(CreationalContext ctx) {
        AuthorizationController instance = new AuthorizationController();
        return instance;
    }

    public AuthorizationController get(CreationalContext ctx) {
        // A new CreationalContextImpl is made on every call, even when the context already holds
        // the instance.
        return (AuthorizationController) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AuthorizationController.class;
    }
}
