/*
 * Delivers each SolutionImprovedEvent to the onSolutionImprovedEvent method of the
 * application-scoped TaskAssigningService bean. The constructor resolves the observed event class
 * once. On each notify, the bean's provider is taken from the supplier, and the existing instance
 * is looked up in the active ApplicationScoped context or created there. The event payload is then
 * cast and passed to the bean method. Any throwable, checked or not, leaves notify unchanged
 * through the rethrow helper.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class TaskAssigningService_Observer_onSolutionImprovedEvent_868730b6794c4e73206119eedf64af970965ab59
        implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public TaskAssigningService_Observer_onSolutionImprovedEvent_868730b6794c4e73206119eedf64af970965ab59(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loading with initialize set to true through the thread context class loader means a
            // missing or failing event class stops construction here, rather than at the first
            // notification.
            this.observedType = Class.forName("org.kie.kogito.taskassigning.service.TaskAssigningService$SolutionImprovedEvent", true,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return org.kie.kogito.taskassigning.service.TaskAssigningService.class;
    }

    public void notify(EventContext event) {
        try {
            Object declaringProvider = declaringProviderSupplier.get();
            // With no active application context there is nowhere to find or store the bean, so
            // notify fails with ContextNotActiveException instead of calling the method on null.
            InjectableContext ctx = Arc.container().getActiveContext(ApplicationScoped.class);
            if (ctx == null) {
                throw new ContextNotActiveException("Context not active: " + ApplicationScoped.class.getName());
            } else {
                Object instance = ctx.get((Contextual) declaringProvider);
                // A null from the one-argument get means no instance exists yet; the two-argument
                // get creates one and keeps it in the context, so later events reach that same
                // instance.
                if (instance == null) {
                    CreationalContextImpl creationalContext = new CreationalContextImpl(
                            (Contextual) declaringProvider);
                    instance = ctx.get((Contextual) declaringProvider, creationalContext);
                }
                // The cast to SolutionImprovedEvent fails with ClassCastException if the payload
                // has another type.
                Object eventInstance = event.getEvent();
                ((org.kie.kogito.taskassigning.service.TaskAssigningService) instance)
                        .onSolutionImprovedEvent((org.kie.kogito.taskassigning.service.TaskAssigningService.SolutionImprovedEvent) eventInstance);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getDeclaringBeanIdentifier() {
        return "119d79ea3d50a67623af17bb326e5d63caf4ab31";
    }

    /**
     * Casting to the unchecked type parameter lets checked exceptions escape without being
     * declared or wrapped; the RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
