/*
 * Keeps the bean and its scope's context from construction, and delegate() resolves the real
 * AuthenticationFilterFactory from them on each call. createFilter and toString forward only once
 * bean is assigned. Before that, they run the inherited code on this proxy, whose providers field
 * the no-argument superclass constructor sets to null.
 */
package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.client.ClientRequestFilter;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class AuthenticationFilterFactory_ClientProxy extends AuthenticationFilterFactory implements ClientProxy {

    private final AuthenticationFilterFactory_Bean bean;
    private final InjectableContext context;

    public AuthenticationFilterFactory_ClientProxy(AuthenticationFilterFactory_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private AuthenticationFilterFactory delegate() {
        return (AuthenticationFilterFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public ClientRequestFilter createFilter(AuthenticationCredentials credentials) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().createFilter(credentials);
        }
        // This branch uses the proxy's own inherited state, not the container's factory with its
        // injected providers.
        return super.createFilter(credentials);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
