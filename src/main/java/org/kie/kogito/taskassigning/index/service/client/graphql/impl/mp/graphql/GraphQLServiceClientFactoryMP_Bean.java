package org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql;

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

public class GraphQLServiceClientFactoryMP_Bean
implements InjectableBean<GraphQLServiceClientFactoryMP>,
Supplier {
    private final Set<Type> types;
    /**
     * Lazily assigned by proxy(); stays null until a reference is first requested.
     */
    private volatile GraphQLServiceClientFactoryMP_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private GraphQLServiceClientFactoryMP_ClientProxy proxy() {
        GraphQLServiceClientFactoryMP_ClientProxy p = this.proxy;
        if (p != null) {
            return p;
        }
        // Assigns the field and the local in one step so the new proxy is both stored and
        // returned.
        this.proxy = p = new GraphQLServiceClientFactoryMP_ClientProxy(this);
        return p;
    }

    public GraphQLServiceClientFactoryMP_Bean(Supplier supplier) {
        try {
            // Class names are looked up as strings through the context class loader; any failure
            // is thrown on unchecked via rethrow.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = supplier;
            HashSet types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql.GraphQLServiceClientFactoryMP", true, classLoader));
            // Listing the interface lets injection points typed as GraphQLServiceClientFactory
            // resolve to this bean.
            types.add(Class.forName("org.kie.kogito.taskassigning.index.service.client.graphql.GraphQLServiceClientFactory", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            // Wrapped so the set handed out by getTypes() cannot be modified.
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {
            throw GraphQLServiceClientFactoryMP_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "12f7f2f5c7f8c90d254911777a0fe0e7fed0cddd";
    }

    @Override
    public Object get() {
        // The bean acts as its own Supplier, so it can be passed to dependent beans' constructors.
        return this;
    }

    @Override
    public GraphQLServiceClientFactoryMP create(CreationalContext creationalContext) {
        // The supplied provider is expected to produce the AuthenticationFilterFactory this
        // factory needs.
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
        // The child context ties the created dependency to the parent creational context.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        AuthenticationFilterFactory authenticationFilterFactory = (AuthenticationFilterFactory)injectableReferenceProvider.get(creationalContextImpl);
        return new GraphQLServiceClientFactoryMP(authenticationFilterFactory);
    }

    @Override
    public GraphQLServiceClientFactoryMP get(CreationalContext creationalContext) {
        // Every call returns the same cached proxy.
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
        return GraphQLServiceClientFactoryMP.class;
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
            // Compares identifier strings, so another InjectableBean instance with this identifier
            // is equal.
            return "12f7f2f5c7f8c90d254911777a0fe0e7fed0cddd".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals(), which looks only at the identifier.
        return 307569294;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
