/*
 * Stands in for the application-scoped GraphQL client factory: it keeps the bean and its context
 * from construction, and each call resolves the shared instance through the context before passing
 * the call on.
 */
package org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.index.service.client.graphql.GraphQLServiceClient;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class GraphQLServiceClientFactoryMP_ClientProxy extends GraphQLServiceClientFactoryMP implements ClientProxy {

    private final GraphQLServiceClientFactoryMP_Bean bean;
    private final InjectableContext context;

    public GraphQLServiceClientFactoryMP_ClientProxy(GraphQLServiceClientFactoryMP_Bean bean) {
        this.bean = bean;
        // Resolved once here and reused for every later lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Asks the context on each call rather than caching, so the proxy always reaches the instance
     * the context holds.
     */
    private GraphQLServiceClientFactoryMP delegate() {
        return (GraphQLServiceClientFactoryMP) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives the container the real instance behind this proxy.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public GraphQLServiceClient newClient(String serviceUrl, long connectTimeoutMillis, long readTimeoutMillis, AuthenticationCredentials credentials) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().newClient(serviceUrl, connectTimeoutMillis, readTimeoutMillis, credentials);
        }
        // Uses the proxy's own inherited state, whose filter factory was left null by the
        // no-argument superclass constructor.
        return super.newClient(serviceUrl, connectTimeoutMillis, readTimeoutMillis, credentials);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Describes the shared instance once bean is set; before that, the proxy itself.
            return delegate().toString();
        }
        return super.toString();
    }
}
