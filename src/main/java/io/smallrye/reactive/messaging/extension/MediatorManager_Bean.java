/*
 * Supplies MediatorManager to the container by handing LibraryBean a creation function instead of
 * overriding create(). The function builds the manager and fills its fields three ways. Some are
 * plain references resolved from the constructor's suppliers. Decorators, converters and registars
 * are Instance lookups made through bean.instance with the Default qualifier. One boolean is read
 * from configuration. get(ctx) returns one lazily built client proxy, which resolves the real
 * manager on each call.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.setup.LibraryBean;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorFactory;
import io.smallrye.reactive.messaging.MessageConverter;
import io.smallrye.reactive.messaging.PublisherDecorator;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;
import io.smallrye.reactive.messaging.wiring.Wiring;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;

public class MediatorManager_Bean extends LibraryBean {
    private volatile MediatorManager_ClientProxy proxy;

    public MediatorManager_Bean(Supplier mediatorFactory, Supplier workerPoolRegistry, Supplier health, Supplier registry,
            Supplier wiring, Supplier booleanConfig) {
        super(null, (bean, ctx) -> {
            MediatorManager instance = new MediatorManager();
            instance.mediatorFactory = (MediatorFactory) ref(mediatorFactory, ctx);
            // The bean manager comes from a new BeanManagerProvider each time an instance is
            // built, not from a constructor supplier.
            instance.beanManager = new BeanManagerProvider().get(ctx);
            instance.workerPoolRegistry = (WorkerPoolRegistry) ref(workerPoolRegistry, ctx);
            instance.decorators = bean.instance(PublisherDecorator.class, Default.Literal.INSTANCE, ctx);
            instance.converters = bean.instance(MessageConverter.class, Default.Literal.INSTANCE, ctx);
            instance.health = (HealthCenter) ref(health, ctx);
            instance.registry = (ChannelRegistry) ref(registry, ctx);
            instance.wiring = (Wiring) ref(wiring, ctx);
            instance.registars = bean.instance(ChannelRegistar.class, Default.Literal.INSTANCE, ctx);
            // The strict binding flag uses the default string false, and the result is cast to
            // Boolean for the field.
            instance.strictMode = (Boolean) bean.config(booleanConfig, boolean.class, "smallrye-messaging-strict-binding", "false", ctx);
            return instance;
        }, MediatorManager.class);
    }

    public MediatorManager get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new MediatorManager_ClientProxy(this);
        }
        return proxy;
    }
}
