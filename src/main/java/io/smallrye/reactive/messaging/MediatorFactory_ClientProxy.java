package io.smallrye.reactive.messaging;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

public class MediatorFactory_ClientProxy extends MediatorFactory implements ClientProxy {
    private final MediatorFactory_Bean bean;

    public MediatorFactory_ClientProxy(MediatorFactory_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public AbstractMediator create(MediatorConfiguration configuration) {
        return ((MediatorFactory) arc_contextualInstance()).create(configuration);
    }
}
