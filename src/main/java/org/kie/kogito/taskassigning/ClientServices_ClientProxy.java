/*
 * The constructor saves the bean and the context for the bean's scope, and delegate() asks
 * ClientProxies for the current ClientServices from these on every call. The getters and toString
 * forward only once bean is set. Before that, they fall back to the inherited code, which reads
 * the null factories left by the no-argument superclass constructor.
 */
package org.kie.kogito.taskassigning;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientFactory;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientFactory;

/**
 * Forwards each call to the single instance held by the application context.
 */
public class ClientServices_ClientProxy extends ClientServices implements ClientProxy {

    private final ClientServices_Bean bean;
    private final InjectableContext context;

    public ClientServices_ClientProxy(ClientServices_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ClientServices delegate() {
        return (ClientServices) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public ProcessServiceClientFactory getProcessServiceClientFactory() {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().getProcessServiceClientFactory();
        }
        // Returns the proxy's own superclass field, which is null because ClientServices() passes
        // null for both factories.
        return super.getProcessServiceClientFactory();
    }

    @Override
    public DataIndexServiceClientFactory getDataIndexServiceClientFactory() {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return delegate().getDataIndexServiceClientFactory();
        }
        return super.getDataIndexServiceClientFactory();
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Reports the real instance rather than the proxy, so logs show the delegate's text.
            return delegate().toString();
        }
        return super.toString();
    }
}
