/*
 * Forwards addAnalyzed, createMediator and start to the MediatorManager that
 * ClientProxies.getDelegate returns for the bean. Unlike the proxies here that store an
 * InjectableContext, this one keeps only the bean and repeats the lookup through
 * arc_contextualInstance() on every call. It therefore touches no context when constructed.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.AbstractMediator;
import io.smallrye.reactive.messaging.MediatorConfiguration;

import java.util.Collection;

public class MediatorManager_ClientProxy extends MediatorManager implements ClientProxy {
    private final MediatorManager_Bean bean;

    public MediatorManager_ClientProxy(MediatorManager_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void addAnalyzed(Collection<? extends MediatorConfiguration> mediators) {
        ((MediatorManager) arc_contextualInstance()).addAnalyzed(mediators);
    }

    public AbstractMediator createMediator(MediatorConfiguration configuration) {
        return ((MediatorManager) arc_contextualInstance()).createMediator(configuration);
    }

    public void start() {
        ((MediatorManager) arc_contextualInstance()).start();
    }
}
