/*
 * Adapts an observer so that, once the application scope reports itself initialized, onStaticInit
 * is called on the lifecycle bean with three arguments: the event payload, a messaging context and
 * a worker pool registry. Each of the three suppliers held in fields is resolved through ref
 * against one creational context made for that single notification. The context is released after
 * the call returns.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Initialized;
import javax.enterprise.inject.spi.EventContext;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_11a5c4aa0ccbf6064dab7f8636570325a2fc4b8f implements InjectableObserverMethod {
    /**
     * Yields the bean whose onStaticInit is invoked; the other two suppliers yield its second and
     * third arguments.
     */
    private final Supplier lifecycle;
    private final Supplier context;
    private final Supplier workerPoolRegistry;

    public SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_11a5c4aa0ccbf6064dab7f8636570325a2fc4b8f(Supplier lifecycle,
            Supplier context, Supplier workerPoolRegistry) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.workerPoolRegistry = workerPoolRegistry;
    }

    public Type getObservedType() {
        // Object as the observed type accepts a payload of any type, so the qualifier below does
        // the filtering.
        return Object.class;
    }

    public Set getObservedQualifiers() {
        // Only events qualified @Initialized(ApplicationScoped.class) reach notify.
        return Set.of(Initialized.Literal.APPLICATION);
    }

    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    public void notify(EventContext event) {
        // The context has no owning bean and lives only for this notification; the lifecycle bean
        // and both arguments are resolved against it.
        CreationalContextImpl ctx = new CreationalContextImpl(null);
        ((SmallRyeReactiveMessagingLifecycle) ref(lifecycle, ctx)).onStaticInit(event.getEvent(),
                (SmallRyeReactiveMessagingContext) ref(context, ctx), (QuarkusWorkerPoolRegistry) ref(workerPoolRegistry, ctx));
        // Releasing the context lets dependent instances created for this call be destroyed,
        // following the CDI creational context contract.
        ctx.release();
    }

    public String getDeclaringBeanIdentifier() {
        return "033df3d297c22e077f87acc4e5b0f910192e40c2";
    }
}
