/*
 * Registers OidcClientAuthenticationFilterProvider as an application-scoped bean that depends on
 * an OidcClientTokenManagerProvider. The constructor keeps a supplier of the reference provider
 * for that dependency and records the bean's types. create resolves the provider, gets the token
 * manager provider under a child creational context, and passes it to the constructor. get returns
 * one lazily made client proxy. The parameterized provider type among the bean types lets lookups
 * for AuthenticationFilterProvider<OidcClientAuthenticationCredentials> find this bean.
 */
package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("ALL")
public class OidcClientAuthenticationFilterProvider_Bean implements InjectableBean<OidcClientAuthenticationFilterProvider>,
                                                                    Supplier<Object> {


    @Override
    public String getIdentifier() {
        // Identifier that equals compares. Another InjectableBean with this string counts as
        // equal.
        return "75b17afe89c38c6975eaafcf1e051939a6453928";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can be used where a Supplier is taken.
        return this;
    }

    @Override
    public OidcClientAuthenticationFilterProvider create(CreationalContext<OidcClientAuthenticationFilterProvider> creationalContext) {
        // The reference provider is fetched from the supplier on each create call rather than
        // being held by the bean.
        InjectableReferenceProvider<OidcClientTokenManagerProvider> tokenManagerProvider = (InjectableReferenceProvider)this.tokenManagerProviderSupplier.get();
        // A child context records the dependency's creation under this bean's creational context.
        CreationalContext childContext = CreationalContextImpl.child(tokenManagerProvider, creationalContext);
        OidcClientTokenManagerProvider oidcClientTokenManagerProvider = (OidcClientTokenManagerProvider)tokenManagerProvider.get(childContext);
        return new OidcClientAuthenticationFilterProvider(oidcClientTokenManagerProvider);
    }

    @Override
    public OidcClientAuthenticationFilterProvider get(CreationalContext<OidcClientAuthenticationFilterProvider> creationalContext) {
        // Callers get the shared proxy, and create is not called here.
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
        return OidcClientAuthenticationFilterProvider.class;
    }

    public OidcClientAuthenticationFilterProvider_Bean(Supplier<InjectableReferenceProvider<OidcClientTokenManagerProvider>> tokenManagerProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.tokenManagerProviderSupplier = tokenManagerProviderSupplier;
            HashSet beanTypes = new HashSet();
            // Builds AuthenticationFilterProvider<OidcClientAuthenticationCredentials> so that
            // typed lookups of the provider interface match this bean.
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("org.kie.kogito.taskassigning.auth.OidcClientAuthenticationCredentials", true, contextClassLoader);
            Class clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterProvider", true, contextClassLoader);
            ParameterizedTypeImpl providerType = new ParameterizedTypeImpl(clazz, typeArguments);
            beanTypes.add(providerType);
            clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.OidcClientAuthenticationFilterProvider", true, contextClassLoader);
            beanTypes.add(clazz);
            clazz = Class.forName("java.lang.Object", true, contextClassLoader);
            beanTypes.add(clazz);
            // Unmodifiable, as getTypes returns this same set to every caller.
            this.types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable throwable) {
            // Any class-loading failure leaves the constructor as the original throwable.
            throw rethrow(throwable);
        }
    }

    private final Set<Type> types;

    /**
     * Volatile so a proxy stored by one thread is seen by others.
     */
    private volatile OidcClientAuthenticationFilterProvider_ClientProxy proxy;

    private final Supplier<InjectableReferenceProvider<OidcClientTokenManagerProvider>> tokenManagerProviderSupplier;

    private OidcClientAuthenticationFilterProvider_ClientProxy proxy() {
        // A single read gives the check and the return the same reference.
        OidcClientAuthenticationFilterProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new OidcClientAuthenticationFilterProvider_ClientProxy(this);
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
                    return "75b17afe89c38c6975eaafcf1e051939a6453928".equals(((InjectableBean<?>)o).getIdentifier());
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fixed for all instances, which keeps it consistent with equals between instances of this
        // class.
        return -1478853408;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged. The RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T)thrown;
    }
}
