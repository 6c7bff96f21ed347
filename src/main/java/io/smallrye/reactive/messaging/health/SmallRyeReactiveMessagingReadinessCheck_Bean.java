package io.smallrye.reactive.messaging.health;

import io.quarkus.arc.InjectableBean;
import io.smallrye.reactive.messaging.extension.HealthCenter;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class SmallRyeReactiveMessagingReadinessCheck_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(SmallRyeReactiveMessagingReadinessCheck.class, HealthCheck.class, Object.class);
    private static final Set QUALIFIERS = Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE);
    private final Supplier health;
    private volatile SmallRyeReactiveMessagingReadinessCheck_ClientProxy proxy;

    public SmallRyeReactiveMessagingReadinessCheck_Bean(Supplier health) {
        this.health = health;
    }

    public String getIdentifier() {
        return "6dc1222c378c134d68cc85937cc8b2b54316ee49";
    }

    public Object get() {
        return this;
    }

    public SmallRyeReactiveMessagingReadinessCheck create(CreationalContext ctx) {
        SmallRyeReactiveMessagingReadinessCheck instance = new SmallRyeReactiveMessagingReadinessCheck();
        instance.health = (HealthCenter) ref(health, ctx);
        return instance;
    }

    public SmallRyeReactiveMessagingReadinessCheck get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new SmallRyeReactiveMessagingReadinessCheck_ClientProxy(this);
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
        return SmallRyeReactiveMessagingReadinessCheck.class;
    }
}
