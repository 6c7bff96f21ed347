/*
 * Stands in for the application-scoped IdentityProviderManagerCreator. Each call fetches the
 * current instance from the context captured at construction and forwards to it, so injection
 * points hold the proxy rather than the instance.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;

public class IdentityProviderManagerCreator_ClientProxy extends IdentityProviderManagerCreator implements ClientProxy {
    private final IdentityProviderManagerCreator_Bean bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ClientProxy(IdentityProviderManagerCreator_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is looked up once, when the proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private IdentityProviderManagerCreator delegate() {
        // Resolved again on every call, so the proxy itself holds no bean state.
        return (IdentityProviderManagerCreator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public IdentityProviderManager ipm() {
        return delegate().ipm();
    }
}
