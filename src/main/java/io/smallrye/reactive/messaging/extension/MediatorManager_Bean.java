package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorFactory;
import io.smallrye.reactive.messaging.MessageConverter;
import io.smallrye.reactive.messaging.PublisherDecorator;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;
import io.smallrye.reactive.messaging.wiring.Wiring;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class MediatorManager_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(MediatorManager.class, Object.class);
    private final Supplier mediatorFactory;
    private final Supplier beanManager = new FixedValueSupplier(new BeanManagerProvider());
    private final Supplier workerPoolRegistry;
    private final Supplier decorators = instance(this, PublisherDecorator.class, Default.Literal.INSTANCE);
    private final Supplier converters = instance(this, MessageConverter.class, Default.Literal.INSTANCE);
    private final Supplier health;
    private final Supplier registry;
    private final Supplier wiring;
    private final Supplier registars = instance(this, ChannelRegistar.class, Default.Literal.INSTANCE);
    private final Supplier strictMode;
    private volatile MediatorManager_ClientProxy proxy;

    public MediatorManager_Bean(Supplier mediatorFactory, Supplier workerPoolRegistry, Supplier health, Supplier registry,
            Supplier wiring, Supplier booleanConfig) {
        this.mediatorFactory = mediatorFactory;
        this.workerPoolRegistry = workerPoolRegistry;
        this.health = health;
        this.registry = registry;
        this.wiring = wiring;
        this.strictMode = config(this, booleanConfig, boolean.class, "smallrye-messaging-strict-binding", "false");
    }

    public String getIdentifier() {
        return "6470f4224fda559c235bebfbe6b14af563a647e4";
    }

    public Object get() {
        return this;
    }

    public MediatorManager create(CreationalContext ctx) {
        MediatorManager instance = new MediatorManager();
        instance.mediatorFactory = (MediatorFactory) ref(mediatorFactory, ctx);
        instance.beanManager = (BeanManager) ref(beanManager, ctx);
        instance.workerPoolRegistry = (WorkerPoolRegistry) ref(workerPoolRegistry, ctx);
        instance.decorators = (Instance) ref(decorators, ctx);
        instance.converters = (Instance) ref(converters, ctx);
        instance.health = (HealthCenter) ref(health, ctx);
        instance.registry = (ChannelRegistry) ref(registry, ctx);
        instance.wiring = (Wiring) ref(wiring, ctx);
        instance.registars = (Instance) ref(registars, ctx);
        instance.strictMode = (Boolean) ref(strictMode, ctx);
        return instance;
    }

    public MediatorManager get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new MediatorManager_ClientProxy(this);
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
        return MediatorManager.class;
    }

    public static Supplier instance(InjectableBean bean, Type type, Annotation qualifier) {
        return new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, type), Set.of(qualifier), bean,
                Set.of(), null, -1));
    }

    public static Supplier config(InjectableBean bean, Supplier delegate, Type type, String name, String defaultValue) {
        ConfigProperty_Shared_AnnotationLiteral literal = new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name);
        return new FixedValueSupplier(new CurrentInjectionPointProvider(bean, delegate, type, Set.of(literal),
                Set.of(InjectLiteral.INSTANCE, literal), null, -1));
    }

    public static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }
}
