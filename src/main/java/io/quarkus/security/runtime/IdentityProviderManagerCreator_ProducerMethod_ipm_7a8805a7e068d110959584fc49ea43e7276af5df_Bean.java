/*
 * Describes to the container the application-scoped IdentityProviderManager produced by the ipm
 * method of IdentityProviderManagerCreator. create resolves the declaring bean and calls ipm() on
 * it. Lookups through get(ctx) receive a client proxy built on first use.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(IdentityProviderManager.class, Object.class);
    /**
     * Serves two purposes: resolved through ref, it gives the IdentityProviderManagerCreator whose
     * ipm() produces the value, and through get() it gives the InjectableBean returned by
     * getDeclaringBean.
     */
    private final Supplier declaringProvider;
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy proxy;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public String getIdentifier() {
        return "5de52c67721fd864579e17291b241a21bdebebdf";
    }

    public Object get() {
        return this;
    }

    public IdentityProviderManager create(CreationalContext ctx) {
        // Each call of create produces its value from whatever instance ref yields for ctx.
        return ((IdentityProviderManagerCreator) ref(declaringProvider, ctx)).ipm();
    }

    /**
     * The same proxy is returned for every ctx; the proxy resolves the produced instance on each
     * method call.
     */
    public IdentityProviderManager get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Reports the declaring class, not IdentityProviderManager, as the bean class.
     */
    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProvider.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
