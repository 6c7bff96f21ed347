/*
 * Stands in for the application-scoped process client factory: the bean and its context are stored
 * once, and every call resolves the shared instance through that context.
 */
package org.kie.kogito.taskassigning.process.service.client.impl.mp;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClient;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientConfig;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class ProcessServiceClientFactoryMP_ClientProxy extends ProcessServiceClientFactoryMP implements ClientProxy {

    private final ProcessServiceClientFactoryMP_Bean bean;
    private final InjectableContext context;

    public ProcessServiceClientFactoryMP_ClientProxy(ProcessServiceClientFactoryMP_Bean bean) {
        this.bean = bean;
        // Fixed at construction and used for every later lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ProcessServiceClientFactoryMP delegate() {
        // Looks the instance up again on each call instead of keeping it.
        return (ProcessServiceClientFactoryMP) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Hands the container the real factory behind this proxy.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public ProcessServiceClient newClient(ProcessServiceClientConfig config, AuthenticationCredentials credentials) {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().newClient(config, credentials);
        }
        // Runs the inherited method on the proxy itself, whose filter factory the no-argument
        // superclass constructor left null.
        return super.newClient(config, credentials);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Describes the shared instance once bean is set, otherwise the proxy.
            return delegate().toString();
        }
        return super.toString();
    }
}
