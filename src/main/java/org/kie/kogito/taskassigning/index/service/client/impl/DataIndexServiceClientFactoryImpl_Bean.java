package org.kie.kogito.taskassigning.index.service.client.impl;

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

import org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql.GraphQLServiceClientFactoryMP;

public class DataIndexServiceClientFactoryImpl_Bean
implements InjectableBean<DataIndexServiceClientFactoryImpl>,
Supplier {
    private final Set<Type> types;
    /**
     * Set once by proxy() and reused; volatile so other threads see the stored proxy.
     */
    private volatile DataIndexServiceClientFactoryImpl_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    /**
     * Copies the field to a local, returns it if set, else creates a proxy around this bean and
     * stores it.
     */
    private DataIndexServiceClientFactoryImpl_ClientProxy proxy() {
        DataIndexServiceClientFactoryImpl_ClientProxy p = this.proxy;
        if (p != null) {
            return p;
        }
        this.proxy = p = new DataIndexServiceClientFactoryImpl_ClientProxy(this);
        return p;
    }

    /**
     * The supplier is kept unresolved; it is called only inside create().
     */
    public DataIndexServiceClientFactoryImpl_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = supplier;
            HashSet types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.index.service.client.impl.DataIndexServiceClientFactoryImpl", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            // Order of insertion does not matter for the HashSet; this interface entry lets
            // injection by DataIndexServiceClientFactory find this bean.
            types.add(Class.forName("org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientFactory", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {
            // Any throwable from class loading leaves the constructor unchanged, without being
            // wrapped.
            throw DataIndexServiceClientFactoryImpl_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "8f336028f9cb27da56b2c6664334bc976a40e3bc";
    }

    @Override
    public Object get() {
        // Serving as a Supplier of itself lets this bean be passed where a dependency provider is
        // expected.
        return this;
    }

    @Override
    public DataIndexServiceClientFactoryImpl create(CreationalContext creationalContext) {
        // Cast to InjectableReferenceProvider; the supplier must yield one for
        // GraphQLServiceClientFactoryMP.
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
        // Creating the dependency under a child of the given context links it to this instance's
        // creation.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        // The resolved GraphQL factory becomes the sole constructor argument of the client
        // factory.
        GraphQLServiceClientFactoryMP graphQLServiceClientFactoryMP = (GraphQLServiceClientFactoryMP)injectableReferenceProvider.get(creationalContextImpl);
        return new DataIndexServiceClientFactoryImpl(graphQLServiceClientFactoryMP);
    }

    @Override
    public DataIndexServiceClientFactoryImpl get(CreationalContext creationalContext) {
        // The proxy is returned regardless of the passed context, which is not used here.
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
    public Class<?> getBeanClass() {
        return DataIndexServiceClientFactoryImpl.class;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            // Equal to any InjectableBean reporting this identifier, regardless of class.
            return "8f336028f9cb27da56b2c6664334bc976a40e3bc".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with identifier-based equality.
        return 1459024891;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
