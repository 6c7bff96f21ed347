/*
 * Delivers the startup event to TaskAssigningService. On notify it gets the bean from the supplier
 * and takes the active application context. It then fetches the existing instance, or creates one
 * if there is none, and calls onStartup on it directly rather than through the proxy. It observes
 * StartupEvent and reports the same declaring-bean identifier as the bean.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class TaskAssigningService_Observer_onStartup_85c0b4e99d536016018427d9411e857c5b1a6a82 implements InjectableObserverMethod {
    private final Supplier declaringProviderSupplier;

    public TaskAssigningService_Observer_onStartup_85c0b4e99d536016018427d9411e857c5b1a6a82(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public Class getBeanClass() {
        return TaskAssigningService.class;
    }

    public void notify(EventContext event) {
        Contextual declaringProvider = (Contextual) declaringProviderSupplier.get();
        InjectableContext ctx = Arc.container().getActiveContext(ApplicationScoped.class);
        // Without an active application context there is no instance to notify, so it throws.
        if (ctx == null) {
            throw new ContextNotActiveException("Context not active: " + ApplicationScoped.class.getName());
        }
        // Looks up an existing instance first. Only if there is none does it create one with a new
        // creational context.
        Object instance = ctx.get(declaringProvider);
        if (instance == null) {
            instance = ctx.get(declaringProvider, new CreationalContextImpl(declaringProvider));
        }
        ((TaskAssigningService) instance).onStartup((StartupEvent) event.getEvent());
    }

    public String getDeclaringBeanIdentifier() {
        return "119d79ea3d50a67623af17bb326e5d63caf4ab31";
    }
}
