package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

public class ConfiguredChannelFactory_ClientProxy extends ConfiguredChannelFactory implements ClientProxy {
    private final ConfiguredChannelFactory_Bean bean;

    public ConfiguredChannelFactory_ClientProxy(ConfiguredChannelFactory_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void initialize() {
        ((ConfiguredChannelFactory) arc_contextualInstance()).initialize();
    }
}
