/*
 * Implements IdentityProviderManager as a forwarding proxy for the produced application-scoped
 * bean. Both authenticate methods fetch the current contextual instance and pass the request
 * through unchanged. Unlike the creator's proxy, it implements the interface rather than extending
 * a class.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy implements IdentityProviderManager, ClientProxy {
    private final IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy(IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean bean) {
        this.bean = bean;
        // The context for the bean's scope is captured once, at construction, and reused for every
        // delegate lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private IdentityProviderManager delegate() {
        // The instance is resolved through the captured context on every call and is never stored
        // in the proxy.
        return (IdentityProviderManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Returns the delegate's Uni unchanged; nothing is subscribed here.
     */
    public Uni<SecurityIdentity> authenticate(AuthenticationRequest request) {
        return delegate().authenticate(request);
    }

    /**
     * The blocking variant is forwarded the same way and returns the delegate's result directly.
     */
    public SecurityIdentity authenticateBlocking(AuthenticationRequest request) {
        return delegate().authenticateBlocking(request);
    }
}
