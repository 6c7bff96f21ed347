/*
 * Registers SmallRyeReactiveMessagingLifecycle.onApplicationStart as an observer of StartupEvent
 * at LIBRARY_BEFORE priority. Each notification resolves the lifecycle bean through the supplier
 * with a fresh creational context, calls the method with the event, then releases that context.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;
import javax.interceptor.Interceptor;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_04b7e46d84271f2fdc74f5a95dc8562884f7626f implements InjectableObserverMethod {
    private final Supplier lifecycle;

    public SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_04b7e46d84271f2fdc74f5a95dc8562884f7626f(Supplier lifecycle) {
        this.lifecycle = lifecycle;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    public int getPriority() {
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    public void notify(EventContext event) {
        // This context has no bean and owns only what ref creates for this one notification.
        CreationalContextImpl ctx = new CreationalContextImpl(null);
        ((SmallRyeReactiveMessagingLifecycle) ref(lifecycle, ctx)).onApplicationStart((StartupEvent) event.getEvent());
        // Runs after onApplicationStart returns, releasing what the call's context holds.
        ctx.release();
    }

    /**
     * Same identifier as SmallRyeReactiveMessagingLifecycle_Bean.getIdentifier, which links this
     * observer to that bean.
     */
    public String getDeclaringBeanIdentifier() {
        return "033df3d297c22e077f87acc4e5b0f910192e40c2";
    }
}
