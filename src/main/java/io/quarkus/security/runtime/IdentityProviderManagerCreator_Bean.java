package io.quarkus.security.runtime;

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
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier instance0;
    private final Supplier instance1;
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    public IdentityProviderManagerCreator_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.instance0 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance())),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(),
                    Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"), -1));
            this.instance1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, SecurityIdentityAugmentor.class),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(),
                    Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"), -1));
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "e3c12ce5d7755347e799a988d08adab472b82f47";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext ctx) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        instance.identityProviders = (Instance) ref(instance0, ctx);
        instance.augmentors = (Instance) ref(instance1, ctx);
        return instance;
    }

    @Override
    public IdentityProviderManagerCreator get(CreationalContext ctx) {
        IdentityProviderManagerCreator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new IdentityProviderManagerCreator_ClientProxy(this);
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
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "e3c12ce5d7755347e799a988d08adab472b82f47".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1449764165;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
