/*
 * Routes each SolutionImprovedOnBackgroundEvent to the onSolutionImprovedOnBackgroundEvent method
 * of the application-scoped TaskAssigningService bean. The constructor fixes the observed type by
 * loading the nested event class. notify fetches the bean provider from the supplier and finds or
 * creates the bean instance in the active ApplicationScoped context. It then casts the event
 * payload and invokes the bean method. Its bean identifier is the same string as the
 * SolutionImprovedEvent observer's, so both observers target one bean.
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

public class TaskAssigningService_Observer_onSolutionImprovedOnBackgroundEvent_cc52f045393f6c4b20bcc982891960de9fc678c4
        implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public TaskAssigningService_Observer_onSolutionImprovedOnBackgroundEvent_cc52f045393f6c4b20bcc982891960de9fc678c4(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The class is loaded and initialized immediately, so any failure to load it surfaces
            // as the constructor's exception, rethrown as is.
            this.observedType = Class.forName("org.kie.kogito.taskassigning.service.TaskAssigningService$SolutionImprovedOnBackgroundEvent",
                    true, Thread.currentThread().getContextClassLoader());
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
            // Notification requires a running application context; a null context produces
            // ContextNotActiveException instead of a null dereference further down.
            InjectableContext ctx = Arc.container().getActiveContext(ApplicationScoped.class);
            if (ctx == null) {
                throw new ContextNotActiveException("Context not active: " + ApplicationScoped.class.getName());
            } else {
                // The instance is fetched first without a creational context, and one is built
                // only when the bean has no instance yet, so repeated events reuse one bean.
                Object instance = ctx.get((Contextual) declaringProvider);
                if (instance == null) {
                    CreationalContextImpl creationalContext = new CreationalContextImpl(
                            (Contextual) declaringProvider);
                    instance = ctx.get((Contextual) declaringProvider, creationalContext);
                }
                // The payload is cast to SolutionImprovedOnBackgroundEvent; another payload type
                // would fail there with ClassCastException.
                Object eventInstance = event.getEvent();
                ((org.kie.kogito.taskassigning.service.TaskAssigningService) instance)
                        .onSolutionImprovedOnBackgroundEvent(
                                (org.kie.kogito.taskassigning.service.TaskAssigningService.SolutionImprovedOnBackgroundEvent) eventInstance);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getDeclaringBeanIdentifier() {
        return "119d79ea3d50a67623af17bb326e5d63caf4ab31";
    }

    /**
     * The generic cast lets any Throwable, including checked ones, propagate undeclared and
     * unwrapped out of the constructor and notify.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
