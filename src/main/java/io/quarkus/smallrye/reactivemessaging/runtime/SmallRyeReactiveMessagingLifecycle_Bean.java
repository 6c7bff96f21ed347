/*
 * Describes the SmallRyeReactiveMessagingLifecycle bean, which has no proxy. Every get(ctx)
 * creates a new instance with the MediatorManager from the supplier injected, then records it as a
 * dependency of ctx's parent. Its identifier matches the one the start observer reports for its
 * declaring bean.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.extension.MediatorManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class SmallRyeReactiveMessagingLifecycle_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(SmallRyeReactiveMessagingLifecycle.class, Object.class);
    private final Supplier mediatorManager;

    public SmallRyeReactiveMessagingLifecycle_Bean(Supplier mediatorManager) {
        this.mediatorManager = mediatorManager;
    }

    public String getIdentifier() {
        return "033df3d297c22e077f87acc4e5b0f910192e40c2";
    }

    public Object get() {
        return this;
    }

    public SmallRyeReactiveMessagingLifecycle create(CreationalContext ctx) {
        SmallRyeReactiveMessagingLifecycle instance = new SmallRyeReactiveMessagingLifecycle();
        // The MediatorManager is resolved through ref with the caller's context before the
        // instance is returned.
        instance.mediatorManager = (MediatorManager) ref(mediatorManager, ctx);
        return instance;
    }

    public SmallRyeReactiveMessagingLifecycle get(CreationalContext ctx) {
        // Unlike the scoped beans, nothing is shared: each call builds its own instance.
        SmallRyeReactiveMessagingLifecycle instance = create(ctx);
        // Ties the new instance to ctx's parent as a dependency, so it is tracked together with
        // what requested it.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }
}
