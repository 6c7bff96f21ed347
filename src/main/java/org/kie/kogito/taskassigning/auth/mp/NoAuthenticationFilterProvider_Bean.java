/*
 * Registers NoAuthenticationFilterProvider as an application-scoped bean with no dependencies.
 * create calls its no-argument constructor, and get returns one client proxy made lazily and then
 * reused. The constructor records Object, AuthenticationFilterProvider parameterized with
 * NoAuthenticationCredentials, and the class itself as bean types. The parameterized type is what
 * lets lookups for the provider interface, such as the factory's wildcard Instance, find this
 * bean. Equality depends only on the identifier string.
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
public class NoAuthenticationFilterProvider_Bean implements InjectableBean<NoAuthenticationFilterProvider>,
                                                            Supplier<Object> {


    @Override
    public String getIdentifier() {
        // The string that equals checks. Beans returning the same string are equal.
        return "74ee56f95e3b0f8cd948c09e5dd996adfcbcaf75";
    }

    @Override
    public Object get() {
        // Returns the bean itself for use wherever a Supplier is expected.
        return this;
    }

    @Override
    public NoAuthenticationFilterProvider create(CreationalContext<NoAuthenticationFilterProvider> creationalContext) {
        // Ignores the creational context, as there is nothing to inject.
        return new NoAuthenticationFilterProvider();
    }

    @Override
    public NoAuthenticationFilterProvider get(CreationalContext<NoAuthenticationFilterProvider> creationalContext) {
        // Returns the shared proxy and leaves instance creation to create.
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
        return NoAuthenticationFilterProvider.class;
    }

    public NoAuthenticationFilterProvider_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            HashSet beanTypes = new HashSet();
            Class clazz = Class.forName("java.lang.Object", true, contextClassLoader);
            beanTypes.add(clazz);
            // Builds AuthenticationFilterProvider<NoAuthenticationCredentials> by reflection.
            // Adding order does not matter, since the types go into a HashSet.
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("org.kie.kogito.taskassigning.auth.NoAuthenticationCredentials", true, contextClassLoader);
            clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterProvider", true, contextClassLoader);
            ParameterizedTypeImpl providerType = new ParameterizedTypeImpl(clazz, typeArguments);
            beanTypes.add(providerType);
            clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.NoAuthenticationFilterProvider", true, contextClassLoader);
            beanTypes.add(clazz);
            // Unmodifiable, since the same set is returned from every getTypes call.
            this.types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable throwable) {
            // A loading failure propagates as the original throwable through rethrow.
            throw rethrow(throwable);
        }
    }

    private final Set<Type> types;

    private volatile NoAuthenticationFilterProvider_ClientProxy proxy;

    private NoAuthenticationFilterProvider_ClientProxy proxy() {
        // Reads the volatile field once, so the check and the result refer to the same proxy.
        NoAuthenticationFilterProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new NoAuthenticationFilterProvider_ClientProxy(this);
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
                    return "74ee56f95e3b0f8cd948c09e5dd996adfcbcaf75".equals(((InjectableBean<?>)o).getIdentifier());
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same constant for all instances, in line with equals for instances of this class.
        return -999111256;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable passes through unchanged. The return type only
        // permits throw rethrow(...).
        throw (T)thrown;
    }
}
