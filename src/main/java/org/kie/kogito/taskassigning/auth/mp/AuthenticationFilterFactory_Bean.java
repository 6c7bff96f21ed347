/*
 * Builds application-scoped AuthenticationFilterFactory instances whose only dependency is an
 * Instance of AuthenticationFilterProvider of any type argument. The constructor builds that
 * parameterized type by reflection and wraps it in an InstanceProvider. It places that provider in
 * a FixedValueSupplier and records the bean's types. create obtains the Instance under a child
 * creational context and passes it to the factory's constructor. get returns one lazily made
 * client proxy, and equality depends only on the identifier string.
 */
package org.kie.kogito.taskassigning.auth.mp;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

@SuppressWarnings("ALL")
public class AuthenticationFilterFactory_Bean implements InjectableBean<AuthenticationFilterFactory>, Supplier<Object> {


    @Override
    public String getIdentifier() {
        // Identifier that equals compares. Any InjectableBean returning this string is treated as
        // this bean.
        return "dd542fc371b450db86218dbab4715deba79e1990";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuthenticationFilterFactory create(CreationalContext<AuthenticationFilterFactory> creationalContext) {
        // The same InstanceProvider comes back on every call, because the constructor wrapped it
        // in a FixedValueSupplier.
        InjectableReferenceProvider<Instance<AuthenticationFilterProvider<?>>> instanceProvider = (InjectableReferenceProvider)this.filterProvidersSupplier.get();
        CreationalContext childContext = CreationalContextImpl.child(instanceProvider, creationalContext);
        // The child context ties the Instance obtained here to this bean's creational context.
        Instance<AuthenticationFilterProvider<?>> providers = (Instance<AuthenticationFilterProvider<?>>)instanceProvider.get(childContext);
        return new AuthenticationFilterFactory(providers);
    }

    @Override
    public AuthenticationFilterFactory get(CreationalContext<AuthenticationFilterFactory> creationalContext) {
        // Hands out the shared proxy and never calls create itself.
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
        return AuthenticationFilterFactory.class;
    }

    public AuthenticationFilterFactory_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The qualifier set for the injected Instance is taken as
            // Qualifiers.IP_DEFAULT_QUALIFIERS.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] instanceTypeArguments = new Type[1];
            Type[] providerTypeArguments = new Type[1];
            // The type argument is a wildcard with upper bound Object, which gives
            // AuthenticationFilterProvider<? extends Object>. Under CDI's matching rules,
            // providers with any credential type argument fit it.
            providerTypeArguments[0] = WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true, contextClassLoader));
            Class clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterProvider", true, contextClassLoader);
            instanceTypeArguments[0] = new ParameterizedTypeImpl(clazz, providerTypeArguments);
            clazz = Class.forName("javax.enterprise.inject.Instance", true, contextClassLoader);
            // Result: Instance<AuthenticationFilterProvider<?>>, matching the declared type of the
            // factory's constructor parameter.
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(clazz, instanceTypeArguments);
            HashSet annotations = new HashSet();
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Instance.class;
            // Finds the factory constructor that takes one Instance argument. The 0 passed below
            // is that parameter's position.
            Constructor constructor = Reflections.findConstructor(AuthenticationFilterFactory.class, parameterTypes);
            InstanceProvider instanceProvider = new InstanceProvider(instanceType, qualifiers, this, annotations, constructor, 0);
            // The empty annotation set and the constructor describe the injection point the
            // InstanceProvider serves.
            filterProvidersSupplier = new FixedValueSupplier(instanceProvider);
            HashSet beanTypes = new HashSet();
            clazz = Class.forName("org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterFactory", true, contextClassLoader);
            beanTypes.add(clazz);
            clazz = Class.forName("java.lang.Object", true, contextClassLoader);
            beanTypes.add(clazz);
            // Bean types are AuthenticationFilterFactory and Object only, held unmodifiable
            // because getTypes shares this set.
            this.types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable throwable) {
            // Any reflection failure, such as a class not found, leaves the constructor as the
            // original throwable.
            throw rethrow(throwable);
        }
    }

    private final Set<Type> types;

    /**
     * Volatile so that a proxy stored by one thread is visible to others.
     */
    private volatile AuthenticationFilterFactory_ClientProxy proxy;

    private final Supplier<InstanceProvider<Instance<AuthenticationFilterProvider<?>>>> filterProvidersSupplier;

    private AuthenticationFilterFactory_ClientProxy proxy() {
        // Reads the field once, so the check and the return agree on one reference.
        AuthenticationFilterFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new AuthenticationFilterFactory_ClientProxy(this);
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
                    return "dd542fc371b450db86218dbab4715deba79e1990".equals(((InjectableBean<?>)o).getIdentifier());
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fixed for all instances, which keeps it consistent with equals between two instances of
        // this class.
        return 14022857;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast, so the throwable propagates unchanged. The return type only lets callers
        // write throw rethrow(...).
        throw (T)thrown;
    }
}
