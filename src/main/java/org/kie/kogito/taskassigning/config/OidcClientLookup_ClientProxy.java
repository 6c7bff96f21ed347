/*
 * Stands in for the application-scoped OidcClientLookup: once bean is set, lookup and toString go
 * to the instance that ClientProxies fetches from the bean's context, so every caller reaches that
 * one instance.
 */
package org.kie.kogito.taskassigning.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.client.OidcClient;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class OidcClientLookup_ClientProxy extends OidcClientLookup implements ClientProxy {

    private final OidcClientLookup_Bean bean;
    private final InjectableContext context;

    public OidcClientLookup_ClientProxy(OidcClientLookup_Bean bean) {
        this.bean = bean;
        // The context is looked up once for the bean's scope and reused.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OidcClientLookup delegate() {
        // Resolves the instance afresh on every call.
        return (OidcClientLookup) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public OidcClient lookup(String name) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().lookup(name);
        }
        // Only before bean is set, when this object's oidcClients is still null from the
        // no-argument constructor.
        return super.lookup(name);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
