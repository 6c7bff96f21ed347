package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;
import io.smallrye.reactive.messaging.health.HealthReporter;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.instance;
import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class KafkaConnector_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(KafkaConnector.class, IncomingConnectorFactory.class, OutgoingConnectorFactory.class,
            ConnectorFactory.class, HealthReporter.class, Object.class);
    private static final Set QUALIFIERS = Set.of(ConnectorLiteral.of(KafkaConnector.CONNECTOR_NAME), Any.Literal.INSTANCE);
    private final Supplier executionHolder;
    private final Supplier consumerRebalanceListeners = instance(this, KafkaConsumerRebalanceListener.class, Any.Literal.INSTANCE);
    private final Supplier deserializationFailureHandlers = instance(this,
            new ParameterizedTypeImpl(DeserializationFailureHandler.class, WildcardTypeImpl.defaultInstance()), Any.Literal.INSTANCE);
    private final Supplier kafkaCDIEvents;
    private final Supplier defaultKafkaConfiguration = instance(this, new ParameterizedTypeImpl(Map.class, String.class, Object.class),
            Any.Literal.INSTANCE);
    private volatile KafkaConnector_ClientProxy proxy;

    public KafkaConnector_Bean(Supplier executionHolder, Supplier kafkaCDIEvents) {
        this.executionHolder = executionHolder;
        this.kafkaCDIEvents = kafkaCDIEvents;
    }

    public String getIdentifier() {
        return "943f300a424cd4b70768cb15616b70a3408de9f5";
    }

    public Object get() {
        return this;
    }

    public KafkaConnector create(CreationalContext ctx) {
        KafkaConnector instance = new KafkaConnector();
        instance.executionHolder = (ExecutionHolder) ref(executionHolder, ctx);
        instance.consumerRebalanceListeners = (Instance) ref(consumerRebalanceListeners, ctx);
        instance.deserializationFailureHandlers = (Instance) ref(deserializationFailureHandlers, ctx);
        instance.kafkaCDIEvents = (KafkaCDIEvents) ref(kafkaCDIEvents, ctx);
        instance.defaultKafkaConfiguration = (Instance) ref(defaultKafkaConfiguration, ctx);
        instance.init();
        return instance;
    }

    public KafkaConnector get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new KafkaConnector_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Set getQualifiers() {
        return QUALIFIERS;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return KafkaConnector.class;
    }
}
