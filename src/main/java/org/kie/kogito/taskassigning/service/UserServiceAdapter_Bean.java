/*
 * Registers UserServiceAdapter as an application-scoped bean whose instances are the intercepted
 * UserServiceAdapter_Subclass. The constructor keeps suppliers for five dependencies plus an
 * interceptor, and builds its own provider for an Event of StartExecution with the Default
 * qualifier. It also fixes the type set. create resolves each dependency through its provider in a
 * child creational context and passes them, with the context and interceptor, to the subclass
 * constructor. get returns a lazily built, cached client proxy. Through the injected event the
 * adapter can fire StartExecution, the type the executeQuery observer delivers back to this bean.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

public class UserServiceAdapter_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Stays null until proxy() first runs; volatile so a proxy stored on one thread is seen by the
     * others.
     */
    private volatile UserServiceAdapter_ClientProxy proxy;
    private final Supplier userServiceConnectorProviderSupplier;
    /**
     * Unlike the other supplier fields, this one is not a constructor argument; the constructor
     * builds it.
     */
    private final Supplier eventProviderSupplier;
    private final Supplier configProviderSupplier;
    private final Supplier executorProviderSupplier;
    private final Supplier serviceProviderSupplier;
    private final Supplier eventConsumerProviderSupplier;
    private final Supplier interceptorProviderSupplier;

    /**
     * Builds the client proxy on first request and caches it in the volatile field for every later
     * get.
     */
    private UserServiceAdapter_ClientProxy proxy() {
        UserServiceAdapter_ClientProxy p = proxy;
        if (p == null) {
            p = new UserServiceAdapter_ClientProxy(this);
            this.proxy = p;
        }
        return p;
    }

    public UserServiceAdapter_Bean(Supplier serviceProviderSupplier, Supplier configProviderSupplier,
            Supplier eventConsumerProviderSupplier, Supplier executorProviderSupplier,
            Supplier userServiceConnectorProviderSupplier, Supplier interceptorProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.serviceProviderSupplier = serviceProviderSupplier;
            this.configProviderSupplier = configProviderSupplier;
            this.eventConsumerProviderSupplier = eventConsumerProviderSupplier;
            this.executorProviderSupplier = executorProviderSupplier;
            this.userServiceConnectorProviderSupplier = userServiceConnectorProviderSupplier;
            // The qualifier set holds only the Default literal, so the injected Event carries the
            // default qualifier.
            Set eventQualifiers = new HashSet();
            eventQualifiers.add(Default.Literal.INSTANCE);
            // The single type argument makes the provider's type Event of
            // UserServiceAdapter$StartExecution; loading that class here means a missing class
            // fails the constructor.
            Type[] eventTypeArguments = new Type[1];
            eventTypeArguments[0] = Class.forName("org.kie.kogito.taskassigning.service.UserServiceAdapter$StartExecution", true, cl);
            ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.event.Event", true, cl),
                    eventTypeArguments);
            // The provider is created once per bean, so every instance built by create draws its
            // Event from this same provider.
            EventProvider eventProvider = new EventProvider(eventType, eventQualifiers);
            // Wrapping in FixedValueSupplier lets create fetch this provider exactly as it fetches
            // the injected ones.
            this.eventProviderSupplier = new FixedValueSupplier(eventProvider);
            this.interceptorProviderSupplier = interceptorProviderSupplier;
            // As with other beans, the injectable types are exactly UserServiceAdapter and Object.
            Set types = new HashSet();
            Class typeClazz = Class.forName("org.kie.kogito.taskassigning.service.UserServiceAdapter", true, cl);
            types.add(typeClazz);
            typeClazz = Class.forName("java.lang.Object", true, cl);
            types.add(typeClazz);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "8ba093cfd72c1f5077a6793c9ccab34a0df37670";
    }

    public Object get() {
        return this;
    }

    /**
     * Resolution runs service, config, event consumer, executor, user service connector, then
     * event, each in its own child of the creational context. That is also the subclass
     * constructor's argument order, which differs from the constructor parameter order above.
     */
    public UserServiceAdapter create(CreationalContext creationalContext) {
        Object provider = this.serviceProviderSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                creationalContext);
        Object service = ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.configProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object config = ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.eventConsumerProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object eventConsumer = ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.executorProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object executor = ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.userServiceConnectorProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object userServiceConnector = ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.eventProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        Object event = ((InjectableReferenceProvider) provider).get(childContext);
        // The interceptor supplier's value is passed as is, without a child context; the subclass
        // resolves the interceptor instance itself.
        Object interceptor = this.interceptorProviderSupplier.get();
        // Returning the subclass, not a plain UserServiceAdapter, is what sends loadUsersData
        // calls through the interceptor chain. The creational context is passed so the subclass
        // can tie its interceptor instance to this bean.
        return new UserServiceAdapter_Subclass((TaskAssigningService) service, (TaskAssigningConfig) config,
                (TaskAssigningServiceEventConsumer) eventConsumer, (ManagedExecutor) executor, (UserServiceConnector) userServiceConnector,
                (Event) event, creationalContext, (InjectableInterceptor) interceptor);
    }

    /**
     * Ignores the creational context and returns the shared proxy, never a fresh instance.
     */
    public UserServiceAdapter get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return org.kie.kogito.taskassigning.service.UserServiceAdapter.class;
    }

    /**
     * Two beans are equal when their identifier strings match, whatever their object identity;
     * hashCode is a constant to stay consistent with that.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof InjectableBean) {
                return "8ba093cfd72c1f5077a6793c9ccab34a0df37670".equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return 732989680;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
