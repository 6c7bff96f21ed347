package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.PublisherDecorator;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.instance;
import static io.smallrye.reactive.messaging.extension.MediatorManager_Bean.ref;

public class ConfiguredChannelFactory_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ConfiguredChannelFactory.class, ChannelRegistar.class, Object.class);
    private final Supplier incomingConnectorFactories = instance(this, IncomingConnectorFactory.class, Any.Literal.INSTANCE);
    private final Supplier outgoingConnectorFactories = instance(this, OutgoingConnectorFactory.class, Any.Literal.INSTANCE);
    private final Supplier config = instance(this, Config.class, Default.Literal.INSTANCE);
    private final Supplier registry = instance(this, ChannelRegistry.class, Any.Literal.INSTANCE);
    private final Supplier beanManager = new FixedValueSupplier(new BeanManagerProvider());
    private final Supplier publisherDecorators = instance(this, PublisherDecorator.class, Default.Literal.INSTANCE);
    private volatile ConfiguredChannelFactory_ClientProxy proxy;

    public String getIdentifier() {
        return "a4a838069620f9b72cd1d1cc4f48907415cc2cad";
    }

    public Object get() {
        return this;
    }

    public ConfiguredChannelFactory create(CreationalContext ctx) {
        ConfiguredChannelFactory instance = new ConfiguredChannelFactory((Instance) ref(incomingConnectorFactories, ctx),
                (Instance) ref(outgoingConnectorFactories, ctx), (Instance) ref(config, ctx), (Instance) ref(registry, ctx),
                (BeanManager) ref(beanManager, ctx));
        Reflections.writeField(ConfiguredChannelFactory.class, "publisherDecoratorInstance", instance, ref(publisherDecorators, ctx));
        return instance;
    }

    public ConfiguredChannelFactory get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new ConfiguredChannelFactory_ClientProxy(this);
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
        return ConfiguredChannelFactory.class;
    }
}
