/*
 * Builds the application-scoped OidcIdentityProvider and injects into its tenantResolver field the
 * DefaultTenantConfigResolver from the supplied reference provider. Listing the parameterized
 * IdentityProvider of TokenAuthenticationRequest among its types lets lookups for that exact type
 * argument resolve to this bean.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcIdentityProvider_Bean implements InjectableBean, Supplier {
    /**
     * The type argument is part of the bean type, so a lookup for IdentityProvider with a
     * different request type will not match this entry.
     */
    private static final Set TYPES = Set.of(OidcIdentityProvider.class, new ParameterizedTypeImpl(IdentityProvider.class,
            TokenAuthenticationRequest.class), Object.class);
    private final Supplier tenantResolver;

    public OidcIdentityProvider_Bean(Supplier tenantResolver) {
        this.tenantResolver = tenantResolver;
    }

    public String getIdentifier() {
        return "9e46742d15d06df1be3ce9dfa97e9b17a1e6d8de";
    }

    public Object get() {
        return this;
    }

    public OidcIdentityProvider create(CreationalContext ctx) {
        OidcIdentityProvider instance = new OidcIdentityProvider();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) tenantResolver.get();
        // The provider is fetched on each create call; the value it returns gets a child of ctx
        // and is cast to DefaultTenantConfigResolver.
        instance.tenantResolver = (DefaultTenantConfigResolver) provider.get(CreationalContextImpl.child(provider, ctx));
        return instance;
    }

    public OidcIdentityProvider get(CreationalContext ctx) {
        return (OidcIdentityProvider) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return OidcIdentityProvider.class;
    }
}
