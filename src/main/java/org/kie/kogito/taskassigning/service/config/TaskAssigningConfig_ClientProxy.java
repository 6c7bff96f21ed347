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

    public TaskAssigningConfig_ClientProxy(TaskAssigningConfig_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private TaskAssigningConfig delegate() {
        return (TaskAssigningConfig) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public AuthenticationCredentials getClientAuthenticationCredentials() {
        if (bean != null) {
            return delegate().getClientAuthenticationCredentials();
        }
        return super.getClientAuthenticationCredentials();
    }

    @Override
    public URL getDataIndexServerUrl() {
        if (bean != null) {
            return delegate().getDataIndexServerUrl();
        }
        return super.getDataIndexServerUrl();
    }

    @Override
    public Duration getDataIndexConnectTimeoutDuration() {
        if (bean != null) {
            return delegate().getDataIndexConnectTimeoutDuration();
        }
        return super.getDataIndexConnectTimeoutDuration();
    }

    @Override
    public Duration getDataIndexReadTimeoutDuration() {
        if (bean != null) {
            return delegate().getDataIndexReadTimeoutDuration();
        }
        return super.getDataIndexReadTimeoutDuration();
    }

    @Override
    public Duration getProcessRuntimeConnectTimeoutDuration() {
        if (bean != null) {
            return delegate().getProcessRuntimeConnectTimeoutDuration();
        }
        return super.getProcessRuntimeConnectTimeoutDuration();
    }

    @Override
    public Duration getProcessRuntimeReadTimeoutDuration() {
        if (bean != null) {
            return delegate().getProcessRuntimeReadTimeoutDuration();
        }
        return super.getProcessRuntimeReadTimeoutDuration();
    }

    @Override
    public String getUserServiceConnector() {
        if (bean != null) {
            return delegate().getUserServiceConnector();
        }
        return super.getUserServiceConnector();
    }

    @Override
    public Duration getUserServiceSyncInterval() {
        if (bean != null) {
            return delegate().getUserServiceSyncInterval();
        }
        return super.getUserServiceSyncInterval();
    }

    @Override
    public int getPublishWindowSize() {
        if (bean != null) {
            return delegate().getPublishWindowSize();
        }
        return super.getPublishWindowSize();
    }

    @Override
    public Duration getWaitForImprovedSolutionDuration() {
        if (bean != null) {
            return delegate().getWaitForImprovedSolutionDuration();
        }
        return super.getWaitForImprovedSolutionDuration();
    }

    @Override
    public Duration getImproveSolutionOnBackgroundDuration() {
        if (bean != null) {
            return delegate().getImproveSolutionOnBackgroundDuration();
        }
        return super.getImproveSolutionOnBackgroundDuration();
    }

    @Override
    public int getDataLoaderPageSize() {
        if (bean != null) {
            return delegate().getDataLoaderPageSize();
        }
        return super.getDataLoaderPageSize();
    }
}
