/*
 * Holds the bean and its scope's context, and delegate() looks up the real
 * BasicAuthenticationFilterProvider from them each time it is needed. createFilter and toString
 * forward to that instance once bean is set. Because this provider keeps no fields, the fallback
 * taken before then builds the same kind of header filter from the given credentials that the
 * delegate would.
 */
package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.client.ClientRequestFilter;

import org.kie.kogito.taskassigning.auth.BasicAuthenticationCredentials;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class BasicAuthenticationFilterProvider_ClientProxy extends BasicAuthenticationFilterProvider implements ClientProxy {

    private final BasicAuthenticationFilterProvider_Bean bean;
    private final InjectableContext context;

    public BasicAuthenticationFilterProvider_ClientProxy(BasicAuthenticationFilterProvider_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private BasicAuthenticationFilterProvider delegate() {
        return (BasicAuthenticationFilterProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public ClientRequestFilter createFilter(BasicAuthenticationCredentials credentials) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            // The filter returned comes from the container's provider instance; the proxy adds no
            // behavior around it.
            return delegate().createFilter(credentials);
        }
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
