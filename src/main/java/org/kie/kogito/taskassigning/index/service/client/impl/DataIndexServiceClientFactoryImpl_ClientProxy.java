/*
 * Stands in for the application-scoped data index client factory, keeping its bean and context and
 * resolving the shared instance through that context whenever a method is called.
 */
package org.kie.kogito.taskassigning.index.service.client.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClient;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientConfig;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class DataIndexServiceClientFactoryImpl_ClientProxy extends DataIndexServiceClientFactoryImpl implements ClientProxy {

    private final DataIndexServiceClientFactoryImpl_Bean bean;
    private final InjectableContext context;

    public DataIndexServiceClientFactoryImpl_ClientProxy(DataIndexServiceClientFactoryImpl_Bean bean) {
        this.bean = bean;
        // The context is looked up once at construction and kept for all later delegation.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DataIndexServiceClientFactoryImpl delegate() {
        // No caching here: each call fetches the instance the context currently holds.
        return (DataIndexServiceClientFactoryImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real factory behind this proxy to the container.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public DataIndexServiceClient newClient(DataIndexServiceClientConfig config, AuthenticationCredentials credentials) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().newClient(config, credentials);
        }
        // Falls back to the inherited method, whose GraphQL factory the no-argument superclass
        // constructor set to null.
        return super.newClient(config, credentials);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Once bean is set, the shared instance's description is shown; before that, the
            // proxy's own.
            return delegate().toString();
        }
        return super.toString();
    }
}
