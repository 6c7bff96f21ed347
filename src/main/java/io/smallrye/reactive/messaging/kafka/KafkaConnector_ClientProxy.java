package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.health.HealthReport;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;

public class KafkaConnector_ClientProxy extends KafkaConnector implements ClientProxy {
    private final KafkaConnector_Bean bean;

    public KafkaConnector_ClientProxy(KafkaConnector_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public PublisherBuilder<? extends Message<?>> getPublisherBuilder(Config config) {
        return ((KafkaConnector) arc_contextualInstance()).getPublisherBuilder(config);
    }

    public HealthReport getReadiness() {
        return ((KafkaConnector) arc_contextualInstance()).getReadiness();
    }
}
