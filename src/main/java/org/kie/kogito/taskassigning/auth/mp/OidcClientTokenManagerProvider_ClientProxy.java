/*
 * Stands in for the application-scoped OidcClientTokenManagerProvider: once bean is set,
 * getTokenManager and toString go to the instance that ClientProxies fetches from the bean's
 * context, so every caller shares that instance's cache of token managers.
 */
package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class OidcClientTokenManagerProvider_ClientProxy extends OidcClientTokenManagerProvider implements ClientProxy {

    private final OidcClientTokenManagerProvider_Bean bean;
    private final InjectableContext context;

    public OidcClientTokenManagerProvider_ClientProxy(OidcClientTokenManagerProvider_Bean bean) {
        this.bean = bean;
        // Resolved once, for the bean's scope, and reused by each delegate() call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OidcClientTokenManagerProvider delegate() {
        // Fetched on every call, so after construction getTokenManager never uses this object's
        // own tokenManagers map.
        return (OidcClientTokenManagerProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public OidcClientTokenManager getTokenManager(String oidcClient) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().getTokenManager(oidcClient);
        }
        // Only before bean is set; here oidcClientLookup is null, from the no-argument
        // constructor.
        return super.getTokenManager(oidcClient);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
