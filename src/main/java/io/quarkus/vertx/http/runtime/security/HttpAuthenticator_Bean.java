package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class HttpAuthenticator_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier identityProviderManager;
    private final Supplier instance0;
    private final Supplier instance1;
    private final Supplier instance2;
    private volatile HttpAuthenticator_ClientProxy proxy;

    public HttpAuthenticator_Bean(Supplier identityProviderManager) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityProviderManager = identityProviderManager;
            this.instance0 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, HttpAuthenticationMechanism.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(),
                    Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class), 0));
            this.instance1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance())),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(),
                    Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class), 1));
            this.instance2 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, PathMatchingHttpSecurityPolicy.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(),
                    Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy"), -1));
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "e5c53d50be9ed3c581fc01ff0a453b913b059065";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpAuthenticator create(CreationalContext ctx) {
        HttpAuthenticator instance = new HttpAuthenticator((Instance) ref(instance0, ctx), (Instance) ref(instance1, ctx));
        instance.identityProviderManager = (IdentityProviderManager) ref(identityProviderManager, ctx);
        instance.pathMatchingPolicy = (Instance) ref(instance2, ctx);
        return instance;
    }

    @Override
    public HttpAuthenticator get(CreationalContext ctx) {
        HttpAuthenticator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new HttpAuthenticator_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return HttpAuthenticator.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "e5c53d50be9ed3c581fc01ff0a453b913b059065".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -383729960;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
