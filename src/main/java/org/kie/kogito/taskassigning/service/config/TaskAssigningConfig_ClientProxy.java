/*
 * Forwards every getter of the config to the one application-scoped TaskAssigningConfig, looked up
 * afresh from the context on each call. Only the getters are forwarded; the inherited fields of
 * the proxy itself are never filled.
 */
package org.kie.kogito.taskassigning.service.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.net.URL;
import java.time.Duration;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

public class TaskAssigningConfig_ClientProxy extends TaskAssigningConfig implements ClientProxy {
    private final TaskAssigningConfig_Bean bean;
    private final InjectableContext context;

    /**
     * The implicit super() leaves the proxy's own package-private fields null or zero, so code in
     * this package that reads a field on an injected config instead of calling its getter sees
     * those empty values.
     */
    public TaskAssigningConfig_ClientProxy(TaskAssigningConfig_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * The context comes from the constructor; this cast is the one place the delegate's type is
     * checked.
     */
    private TaskAssigningConfig delegate() {
        return (TaskAssigningConfig) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Each call builds new OIDC or Basic credentials from the delegate's fields; only the
     * no-credentials case returns a shared instance.
     */
    public AuthenticationCredentials getClientAuthenticationCredentials() {
        return delegate().getClientAuthenticationCredentials();
    }

    public URL getDataIndexServerUrl() {
        return delegate().getDataIndexServerUrl();
    }

    public Duration getDataIndexConnectTimeoutDuration() {
        return delegate().getDataIndexConnectTimeoutDuration();
    }

    public Duration getDataIndexReadTimeoutDuration() {
        return delegate().getDataIndexReadTimeoutDuration();
    }

    public Duration getProcessRuntimeConnectTimeoutDuration() {
        return delegate().getProcessRuntimeConnectTimeoutDuration();
    }

    public Duration getProcessRuntimeReadTimeoutDuration() {
        return delegate().getProcessRuntimeReadTimeoutDuration();
    }

    public String getUserServiceConnector() {
        return delegate().getUserServiceConnector();
    }

    public Duration getUserServiceSyncInterval() {
        return delegate().getUserServiceSyncInterval();
    }

    public int getPublishWindowSize() {
        return delegate().getPublishWindowSize();
    }

    public Duration getWaitForImprovedSolutionDuration() {
        return delegate().getWaitForImprovedSolutionDuration();
    }

    public Duration getImproveSolutionOnBackgroundDuration() {
        return delegate().getImproveSolutionOnBackgroundDuration();
    }

    public int getDataLoaderPageSize() {
        return delegate().getDataLoaderPageSize();
    }
}
