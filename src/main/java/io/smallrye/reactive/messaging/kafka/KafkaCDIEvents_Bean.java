package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;

import org.apache.kafka.clients.consumer.Consumer;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class KafkaCDIEvents_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(KafkaCDIEvents.class, Object.class);
    private final Supplier consumerEvent = new FixedValueSupplier(new EventProvider(
            new ParameterizedTypeImpl(Consumer.class, WildcardTypeImpl.defaultInstance(), WildcardTypeImpl.defaultInstance()), new HashSet()));
    private volatile KafkaCDIEvents_ClientProxy proxy;

    public String getIdentifier() {
        return "52f4b5f13f93f79a07f8a05db2fa8c29739b40dc";
    }

    public Object get() {
        return this;
    }

    public KafkaCDIEvents create(CreationalContext ctx) {
        KafkaCDIEvents instance = new KafkaCDIEvents();
        instance.consumerEvent = (Event) ref(consumerEvent, ctx);
        return instance;
    }

    public KafkaCDIEvents get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new KafkaCDIEvents_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return KafkaCDIEvents.class;
    }
}
