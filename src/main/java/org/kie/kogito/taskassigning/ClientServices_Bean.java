/*
 * Builds application-scoped ClientServices instances for the ArC container. The constructor keeps
 * suppliers of reference providers for the two client factories and records the bean's types.
 * create resolves each provider, gets a factory from it under a child creational context, and
 * passes both factories to the ClientServices constructor. get never creates an instance. It
 * returns one client proxy that is made lazily and then reused. Equality depends only on the
 * identifier string.
 */
package org.kie.kogito.taskassigning;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientFactory;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientFactory;

@SuppressWarnings("ALL")
public class ClientServices_Bean implements InjectableBean<ClientServices>, Supplier<Object> {


    @Override
    public String getIdentifier() {
        // Fixed identifier that equals compares, so any InjectableBean returning this same string
        // counts as equal to this bean.
        return "6c836e23b40f79b95502e33156b020fd9cd29d0b";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can be handed on wherever a Supplier is expected.
        return this;
    }

    @Override
    public ClientServices create(CreationalContext<ClientServices> creationalContext) {
        // The provider is taken from its supplier on every create call, not at construction, and a
        // child context per dependency records that dependency's creation under this bean's
        // context.
        InjectableReferenceProvider<ProcessServiceClientFactory> processServiceProvider = (InjectableReferenceProvider)this.processServiceProviderSupplier.get();
        CreationalContext childContext = CreationalContextImpl.child(processServiceProvider, creationalContext);
        ProcessServiceClientFactory processServiceClientFactory = (ProcessServiceClientFactory)processServiceProvider.get(childContext);
        InjectableReferenceProvider<DataIndexServiceClientFactory> dataIndexServiceProvider = (InjectableReferenceProvider)this.dataIndexServiceProviderSupplier.get();
        // childContext is reused for the second dependency. The process factory is resolved before
        // the data index factory, matching the order of the ClientServices constructor parameters.
        childContext = CreationalContextImpl.child(dataIndexServiceProvider, creationalContext);
        DataIndexServiceClientFactory dataIndexServiceClientFactory = (DataIndexServiceClientFactory)dataIndexServiceProvider.get(childContext);
        return new ClientServices(processServiceClientFactory, dataIndexServiceClientFactory);
    }

    @Override
    public ClientServices get(CreationalContext<ClientServices> creationalContext) {
        // Returns the shared proxy instead of calling create, so every caller gets the same proxy
        // object.
        return this.proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ClientServices.class;
    }

    public ClientServices_Bean(Supplier<InjectableReferenceProvider<ProcessServiceClientFactory>> processServiceProviderSupplier, Supplier<InjectableReferenceProvider<DataIndexServiceClientFactory>> dataIndexServiceProviderSupplier) {
        try {
            // Classes are loaded and initialised through the thread's context class loader. Any
            // failure, such as a missing class, leaves the constructor through rethrow as the
            // original throwable.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.processServiceProviderSupplier = processServiceProviderSupplier;
            this.dataIndexServiceProviderSupplier = dataIndexServiceProviderSupplier;
            HashSet beanTypes = new HashSet();
            Class clazz = Class.forName("org.kie.kogito.taskassigning.ClientServices", true, contextClassLoader);
            beanTypes.add(clazz);
            clazz = Class.forName("java.lang.Object", true, contextClassLoader);
            beanTypes.add(clazz);
            // The bean types are only ClientServices and Object. The set is wrapped as
            // unmodifiable because getTypes hands this same set to every caller.
            this.types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final Set<Type> types;

    /**
     * Volatile so that a proxy stored by one thread is seen by the others.
     */
    private volatile ClientServices_ClientProxy proxy;

    private final Supplier<InjectableReferenceProvider<ProcessServiceClientFactory>> processServiceProviderSupplier;

    private final Supplier<InjectableReferenceProvider<DataIndexServiceClientFactory>> dataIndexServiceProviderSupplier;

    private ClientServices_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the returned value use the
        // same reference.
        ClientServices_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new ClientServices_ClientProxy(this);
        }

        return proxy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "6c836e23b40f79b95502e33156b020fd9cd29d0b".equals(((InjectableBean<?>)o).getIdentifier());
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same constant for every instance, so two instances that equals treats as equal also
        // share a hash code.
        return -97248377;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T)thrown;
    }
}
