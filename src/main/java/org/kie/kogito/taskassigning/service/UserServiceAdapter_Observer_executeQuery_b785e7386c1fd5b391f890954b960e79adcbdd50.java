/*
 * Delivers each StartExecution event to the executeQuery method of the application-scoped
 * UserServiceAdapter bean. notify gets the declaring bean's provider from the supplier and looks
 * up the live instance in the ApplicationScoped context. If none exists, it creates one there. It
 * then casts the payload and calls executeQuery. The declaring bean identifier matches
 * UserServiceAdapter_Bean's, so the instance comes from that bean's create, which builds
 * UserServiceAdapter_Subclass.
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

public class UserServiceAdapter_Observer_executeQuery_b785e7386c1fd5b391f890954b960e79adcbdd50
        implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public UserServiceAdapter_Observer_executeQuery_b785e7386c1fd5b391f890954b960e79adcbdd50(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The event class is loaded and initialized once at construction; a failure there is
            // rethrown unchanged from the constructor.
            this.observedType = Class.forName("org.kie.kogito.taskassigning.service.UserServiceAdapter$StartExecution", true,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return org.kie.kogito.taskassigning.service.UserServiceAdapter.class;
    }

    public void notify(EventContext event) {
        try {
            Object declaringProvider = declaringProviderSupplier.get();
            InjectableContext ctx = Arc.container().getActiveContext(ApplicationScoped.class);
            // A missing application context is reported as ContextNotActiveException instead of
            // calling executeQuery on a null instance.
            if (ctx == null) {
                throw new ContextNotActiveException("Context not active: " + ApplicationScoped.class.getName());
            } else {
                // The context is asked first for an existing instance; only on null is a
                // creational context made and the instance created, so all events share one
                // adapter.
                Object instance = ctx.get((Contextual) declaringProvider);
                if (instance == null) {
                    CreationalContextImpl creationalContext = new CreationalContextImpl(
                            (Contextual) declaringProvider);
                    instance = ctx.get((Contextual) declaringProvider, creationalContext);
                }
                // The payload must be a StartExecution; any other type fails the cast with
                // ClassCastException.
                Object eventInstance = event.getEvent();
                ((org.kie.kogito.taskassigning.service.UserServiceAdapter) instance)
                        .executeQuery((org.kie.kogito.taskassigning.service.UserServiceAdapter.StartExecution) eventInstance);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getDeclaringBeanIdentifier() {
        return "8ba093cfd72c1f5077a6793c9ccab34a0df37670";
    }

    /**
     * The unchecked generic cast lets checked exceptions pass out of notify unwrapped and
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
