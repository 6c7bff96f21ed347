package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import javax.enterprise.event.Event;

import org.apache.kafka.clients.consumer.Consumer;

public class KafkaCDIEvents_ClientProxy extends KafkaCDIEvents implements ClientProxy {
    private final KafkaCDIEvents_Bean bean;

    public KafkaCDIEvents_ClientProxy(KafkaCDIEvents_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Event<Consumer<?, ?>> consumer() {
        return ((KafkaCDIEvents) arc_contextualInstance()).consumer();
    }
}
