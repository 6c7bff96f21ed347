/*
 * Registers OidcClientTokenManagerProvider with the Quarkus ArC container as an application-scoped
 * bean. The container calls create() to build the real instance, which takes an OidcClientLookup
 * from the injected reference provider and passes it to the constructor. get(CreationalContext)
 * hands out a cached client proxy rather than that instance. getTypes(), getScope() and
 * getBeanClass() describe the bean for resolution, and equals() and hashCode() key it on its
 * identifier string.
 */
package org.kie.kogito.taskassigning.auth.mp;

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

import org.kie.kogito.taskassigning.config.OidcClientLookup;

public class OidcClientTokenManagerProvider_Bean
implements InjectableBean<OidcClientTokenManagerProvider>,
Supplier {
    private final Set<Type> types;
    /**
     * Null until the first get(CreationalContext); volatile so a proxy stored by one thread is
     * seen fully built by others.
     */
    private volatile OidcClientTokenManagerProvider_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private OidcClientTokenManagerProvider_ClientProxy proxy() {
        // Reads the field once so the null check and the return act on the same value.
        OidcClientTokenManagerProvider_ClientProxy p = this.proxy;
        if (p != null) {
            return p;
        }
        this.proxy = p = new OidcClientTokenManagerProvider_ClientProxy(this);
        return p;
    }

    public OidcClientTokenManagerProvider_Bean(Supplier supplier) {
        try {
            // Types are resolved through the thread context class loader; a missing class escapes
            // as the original checked exception, passed out unchecked by rethrow.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = supplier;
            HashSet types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.auth.mp.OidcClientTokenManagerProvider", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            // Unmodifiable, so getTypes() callers cannot change what this bean matches: injection
            // points of OidcClientTokenManagerProvider or Object.
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {
            throw OidcClientTokenManagerProvider_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "03c7a5d3ceecd8eb6d9e82a48b4396cb4b5930e2";
    }

    @Override
    public Object get() {
        // Lets the bean itself serve as a Supplier; since InjectableBean extends
        // InjectableReferenceProvider, it fits the cast other beans' create() methods apply.
        return this;
    }

    @Override
    public OidcClientTokenManagerProvider create(CreationalContext creationalContext) {
        // The provider for the OidcClientLookup dependency is fetched on every create(), not
        // cached in the constructor.
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
        // The child context records the dependency's creation under the parent context, so it
        // follows this instance's lifecycle.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        OidcClientLookup oidcClientLookup = (OidcClientLookup)injectableReferenceProvider.get(creationalContextImpl);
        return new OidcClientTokenManagerProvider(oidcClientLookup);
    }

    @Override
    public OidcClientTokenManagerProvider get(CreationalContext creationalContext) {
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
        return OidcClientTokenManagerProvider.class;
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
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "03c7a5d3ceecd8eb6d9e82a48b4396cb4b5930e2".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals(), which depends only on the identifier.
        return -1754178285;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
