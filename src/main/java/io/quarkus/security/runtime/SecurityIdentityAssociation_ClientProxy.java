/*
 * Forwards every SecurityIdentityAssociation call to the instance for the current request. Unlike
 * the application-scoped proxies, it stores no context: ClientProxies.getDelegate looks up the
 * bean's instance on each call. One proxy can therefore serve many requests.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {
    private final SecurityIdentityAssociation_Bean bean;

    public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
        this.bean = bean;
    }

    private SecurityIdentityAssociation delegate() {
        // Looked up on each call, so the proxy never caches an instance from a past request.
        return (SecurityIdentityAssociation) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Both setIdentity overloads forward unchanged; which one runs is chosen at compile time from
     * the argument type.
     */
    public void setIdentity(SecurityIdentity identity) {
        delegate().setIdentity(identity);
    }

    public void setIdentity(Uni<SecurityIdentity> identity) {
        delegate().setIdentity(identity);
    }

    public Uni<SecurityIdentity> getDeferredIdentity() {
        return delegate().getDeferredIdentity();
    }

    public SecurityIdentity getIdentity() {
        return delegate().getIdentity();
    }
}
