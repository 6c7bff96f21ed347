/*
 * Describes the request-scoped SecurityIdentityAssociation bean, exposed both as itself and as
 * CurrentIdentityAssociation. Each new instance gets its IdentityProviderManager field from the
 * supplier passed in. get(ctx) returns one proxy, built on first use and shared across requests,
 * which resolves the current request's instance on every call.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(SecurityIdentityAssociation.class, CurrentIdentityAssociation.class, Object.class);
    /**
     * Supplier for the IdentityProviderManager dependency; create resolves it with ref and the
     * caller's context.
     */
    private final Supplier identityProviderManager;
    private volatile SecurityIdentityAssociation_ClientProxy proxy;

    public SecurityIdentityAssociation_Bean(Supplier identityProviderManager) {
        this.identityProviderManager = identityProviderManager;
    }

    public String getIdentifier() {
        return "7179d31fc7404cdd8abfbced5880ff912a28efdb";
    }

    public Object get() {
        return this;
    }

    public SecurityIdentityAssociation create(CreationalContext ctx) {
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        instance.identityProviderManager = (IdentityProviderManager) ref(identityProviderManager, ctx);
        return instance;
    }

    /**
     * ctx is ignored; every caller receives the same proxy.
     */
    public SecurityIdentityAssociation get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new SecurityIdentityAssociation_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    /**
     * Request scope gives each request its own instance behind the single proxy.
     */
    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }
}
