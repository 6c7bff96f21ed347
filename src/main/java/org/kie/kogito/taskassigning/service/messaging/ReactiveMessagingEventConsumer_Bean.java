/*
 * Registers ReactiveMessagingEventConsumer with the Quarkus ArC container as an application-scoped
 * bean. The constructor stores suppliers for the providers of the event consumer and the managed
 * executor, and records the bean types used to match injection points. create resolves both
 * dependencies and builds a real instance. get(CreationalContext) instead returns one lazily built
 * client proxy that delegates back to this bean. Equality between bean objects depends only on the
 * identifier string, so equals and getIdentifier must change together.
 */
package org.kie.kogito.taskassigning.service.messaging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ReactiveMessagingEventConsumer_Bean implements InjectableBean, Supplier {

    // Bean types used to match injection points; the set cannot be modified after construction.
    private final Set types;

    // Volatile so that a proxy published by one thread is fully visible to others; racing threads
    // may each build one, the last write is kept, and every copy wraps this same bean.
    private volatile ReactiveMessagingEventConsumer_ClientProxy proxy;

    private final Supplier eventConsumerSupplier;

    private final Supplier executorSupplier;

    private ReactiveMessagingEventConsumer_ClientProxy proxy() {
        // The field is read once into a local so that the null check and the return see the same
        // value.
        ReactiveMessagingEventConsumer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ReactiveMessagingEventConsumer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    // The suppliers are stored, not called, so the dependency providers are looked up only when
    // create runs.
    public ReactiveMessagingEventConsumer_Bean(Supplier eventConsumer, Supplier executor) {
        try {

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.eventConsumerSupplier = eventConsumer;
            this.executorSupplier = executor;
            Set types = new HashSet();
            Class type = Class.forName("org.kie.kogito.taskassigning.service.messaging.ReactiveMessagingEventConsumer", true,
                    classLoader);
            types.add(type);
            type = Class.forName("java.lang.Object", true, classLoader);
            types.add(type);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            // Rethrows the original Throwable, including a checked ClassNotFoundException, without
            // wrapping it.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "bd849704b03fcf0e696d7ff10e3abc36943df6a8";
    }

    @Override
    public Object get() {

        return this;
    }

    @Override
    public ReactiveMessagingEventConsumer create(CreationalContext creationalContext) {
        Object eventConsumerProvider = eventConsumerSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(((InjectableReferenceProvider) eventConsumerProvider), creationalContext);
        Object eventConsumer = ((InjectableReferenceProvider) eventConsumerProvider).get(childContext);
        Object executorProvider = executorSupplier.get();
        childContext = CreationalContextImpl.child(((InjectableReferenceProvider) executorProvider), creationalContext);
        Object executor = ((InjectableReferenceProvider) executorProvider).get(childContext);
        return new ReactiveMessagingEventConsumer((TaskAssigningServiceEventConsumer) eventConsumer, (ManagedExecutor) executor);
    }

    @Override
    public ReactiveMessagingEventConsumer get(CreationalContext creationalContext) {

        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ReactiveMessagingEventConsumer.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return ("bd849704b03fcf0e696d7ff10e3abc36943df6a8".equals((((InjectableBean) obj).getIdentifier())));
    }

    @Override
    public int hashCode() {
        return -2026460162;
    }

    // The type parameter lets checked exceptions escape undeclared. The RuntimeException return
    // type lets callers write "throw rethrow(t)" as a statement that ends the method.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
