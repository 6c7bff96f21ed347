/*
 * Registers BasicAuthenticationFilterProvider as an application-scoped bean with no dependencies.
 * create calls the no-argument constructor. get returns one client proxy, made on first use and
 * then reused. The constructor records three bean types: the class, Object, and
 * AuthenticationFilterProvider parameterized with BasicAuthenticationCredentials. That last type
 * lets lookups for the provider interface, including the factory's wildcard Instance, resolve to
 * this bean. Equality depends only on the identifier string.
 */
package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.arc.InjectableBean;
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
public class BasicAuthenticationFilterProvider_Bean implements InjectableBean<BasicAuthenticationFilterProvider>,
                                                               Supplier<Object> {


    @Override
    public String getIdentifier() {
        // Compared in equals. Another InjectableBean with the same string counts as equal.
        return "729072200b0990fe716040f4f52a1ca6497878c2";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can be passed where a Supplier is taken.
        return this;
    }

    @Override
    public BasicAuthenticationFilterProvider create(CreationalContext<BasicAuthenticationFilterProvider> creationalContext) {
        // No injected dependencies, so the creational context is not used.
        return new BasicAuthenticationFilterProvider();
    }

    @Override
    public BasicAuthenticationFilterProvider get(CreationalContext<BasicAuthenticationFilterProvider> creationalContext) {
        // Callers receive the shared proxy, not a result of create.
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
        return BasicAuthenticationFilterProvider.class;
    }

    public BasicAuthenticationFilterProvider_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            HashSet beanTypes = new HashSet();
            Class clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.BasicAuthenticationFilterProvider", true, contextClassLoader);
            beanTypes.add(clazz);
            clazz = Class.forName("java.lang.Object", true, contextClassLoader);
            beanTypes.add(clazz);
            // Builds AuthenticationFilterProvider<BasicAuthenticationCredentials> by reflection,
            // so the set holds the parameterized interface type and not the raw interface.
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("org.kie.kogito.taskassigning.auth.BasicAuthenticationCredentials", true, contextClassLoader);
            clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterProvider", true, contextClassLoader);
            ParameterizedTypeImpl providerType = new ParameterizedTypeImpl(clazz, typeArguments);
            beanTypes.add(providerType);
            // Unmodifiable because getTypes hands out this same set.
            this.types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable throwable) {
            // A class that fails to load leaves the constructor as the original throwable,
            // undeclared.
            throw rethrow(throwable);
        }
    }

    private final Set<Type> types;

    private volatile BasicAuthenticationFilterProvider_ClientProxy proxy;

    private BasicAuthenticationFilterProvider_ClientProxy proxy() {
        // The single read of the volatile field keeps the null check and the return on one
        // reference.
        BasicAuthenticationFilterProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new BasicAuthenticationFilterProvider_ClientProxy(this);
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
                    return "729072200b0990fe716040f4f52a1ca6497878c2".equals(((InjectableBean<?>)o).getIdentifier());
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant for every instance, consistent with equals between instances of this class.
        return -1892724747;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable. The declared return type
        // only allows throw rethrow(...) at call sites.
        throw (T)thrown;
    }
}
