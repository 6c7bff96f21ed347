package io.smallrye.reactive.messaging.wiring;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.extension.ChannelConfiguration;
import io.smallrye.reactive.messaging.extension.EmitterConfiguration;

import java.util.List;

public class Wiring_ClientProxy extends Wiring implements ClientProxy {
    private final Wiring_Bean bean;

    public Wiring_ClientProxy(Wiring_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void prepare(boolean strictMode, ChannelRegistry registry, List<EmitterConfiguration> emitters,
            List<ChannelConfiguration> channels, List<MediatorConfiguration> mediators) {
        ((Wiring) arc_contextualInstance()).prepare(strictMode, registry, emitters, channels, mediators);
    }

    public Graph resolve() {
        return ((Wiring) arc_contextualInstance()).resolve();
    }
}
