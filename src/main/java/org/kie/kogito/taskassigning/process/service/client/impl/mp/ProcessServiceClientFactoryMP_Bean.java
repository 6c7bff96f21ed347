/*
 * Registers ProcessServiceClientFactoryMP with the Arc container as an application-scoped bean and
 * builds its instances on request. The constructor stores a supplier for the authentication filter
 * factory provider and fixes the bean's type set. Later, create pulls that provider, resolves the
 * filter factory and passes it to the factory's constructor. Callers that ask for an instance
 * through get(CreationalContext) instead receive one shared client proxy, which is cached in a
 * volatile field.
 */
package org.kie.kogito.taskassigning.process.service.client.impl.mp;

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

import org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterFactory;

@SuppressWarnings("rawtypes")
public class ProcessServiceClientFactoryMP_Bean implements InjectableBean, Supplier {

    /**
     * Resolved only inside create, so the provider is looked up when an instance is built rather
     * than when this bean is constructed.
     */
    private final Supplier authenticationFilterFactoryProviderSupplier;
    private final Set types;
    private volatile ProcessServiceClientFactoryMP_ClientProxy proxy;

    /**
     * Creates the proxy on the first call and stores it. The volatile field makes the stored proxy
     * visible to other threads, and later calls return that same object.
     */
    private ProcessServiceClientFactoryMP_ClientProxy proxy() {
        ProcessServiceClientFactoryMP_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ProcessServiceClientFactoryMP_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public ProcessServiceClientFactoryMP_Bean(Supplier authenticationFilterFactoryProviderSupplier) {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.authenticationFilterFactoryProviderSupplier = authenticationFilterFactoryProviderSupplier;
            Set types = new HashSet<>();
            // Each type is loaded and initialized through the thread's context class loader. A
            // missing class raises ClassNotFoundException, which rethrow passes on unchanged
            // instead of wrapping it.
            types.add(Class.forName("org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientFactory", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("org.kie.kogito.taskassigning.process.service.client.impl.mp.ProcessServiceClientFactoryMP", true, cl));
            // Made read-only because getTypes hands this set straight to callers.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "646dbc36bd166c221accfe5e193cdac0f1e3cad1";
    }

    @Override
    public Class<?> getBeanClass() {
        return ProcessServiceClientFactoryMP.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProcessServiceClientFactoryMP create(final CreationalContext creationalContext) {
        // Each call builds a fresh factory. The filter factory is resolved in a child of the
        // passed creational context, so its creation is tied to this bean's creation.
        InjectableReferenceProvider authenticationFilterFactoryProvider = (InjectableReferenceProvider) authenticationFilterFactoryProviderSupplier.get();
        CreationalContextImpl authenticationFilterFactoryContext = CreationalContextImpl.child(authenticationFilterFactoryProvider, creationalContext);
        Object authenticationFilterFactoryInstance = authenticationFilterFactoryProvider.get(authenticationFilterFactoryContext);
        return new ProcessServiceClientFactoryMP((AuthenticationFilterFactory) authenticationFilterFactoryInstance);
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Ignores the passed context and returns the shared proxy; actual instances come from create.
     */
    @Override
    public ProcessServiceClientFactoryMP get(final CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Returns a constant, so every instance of this bean class hashes alike.
     */
    @Override
    public int hashCode() {
        return 853844073;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class. Objects
        // that are not beans never do.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    // Rethrows the given throwable unchanged, even when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
