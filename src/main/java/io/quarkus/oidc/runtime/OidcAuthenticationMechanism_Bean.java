/*
 * Builds the application-scoped OidcAuthenticationMechanism: it injects the
 * DefaultTenantConfigResolver obtained from the supplied reference provider, then calls init. The
 * bean is listed under three types, so lookups by HttpAuthenticationMechanism also find it.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcAuthenticationMechanism_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(OidcAuthenticationMechanism.class, HttpAuthenticationMechanism.class, Object.class);
    /**
     * Supplier whose get must yield an InjectableReferenceProvider, because create casts it.
     */
    private final Supplier resolver;

    public OidcAuthenticationMechanism_Bean(Supplier resolver) {
        this.resolver = resolver;
    }

    public String getIdentifier() {
        return "221be5c721c8b8599bd8495432285eaf0075cdc4";
    }

    public Object get() {
        return this;
    }

    public OidcAuthenticationMechanism create(CreationalContext ctx) {
        OidcAuthenticationMechanism instance = new OidcAuthenticationMechanism();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) resolver.get();
        // The resolver gets a child of ctx, which ties its dependents to this mechanism's
        // creation.
        instance.resolver = (DefaultTenantConfigResolver) provider.get(CreationalContextImpl.child(provider, ctx));
        // init is called only after the resolver is assigned; moving it earlier would run init
        // with the field still unset.
        instance.init();
        return instance;
    }

    public OidcAuthenticationMechanism get(CreationalContext ctx) {
        return (OidcAuthenticationMechanism) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return OidcAuthenticationMechanism.class;
    }
}
