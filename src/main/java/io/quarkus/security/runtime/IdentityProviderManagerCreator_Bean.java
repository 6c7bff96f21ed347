/*
 * Describes the application-scoped IdentityProviderManagerCreator bean to the ArC container,
 * naming its types and scope. create builds a real instance and injects two Instance lookups into
 * its fields. get(ctx) hands callers a client proxy instead of the instance; the proxy is built on
 * the first call and reused afterwards.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {
    /**
     * Bean types the container matches injection points against.
     */
    private static final Set TYPES = Set.of(IdentityProviderManagerCreator.class, Object.class);
    private final Supplier instance0;
    private final Supplier instance1;
    /**
     * Set on the first get(ctx); volatile so a proxy assigned on one thread is visible to others.
     */
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    public IdentityProviderManagerCreator_Bean() {
        // Each supplier returns the one InstanceProvider built here for its field, both with
        // default qualifiers. This one serves identityProviders as Instance<IdentityProvider<?>>,
        // the next serves augmentors as Instance<SecurityIdentityAugmentor>.
        this.instance0 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance())),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"), -1));
        this.instance1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, SecurityIdentityAugmentor.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"), -1));
    }

    public String getIdentifier() {
        return "e3c12ce5d7755347e799a988d08adab472b82f47";
    }

    /**
     * Returns the bean itself, so it can serve as the Supplier handed to beans that depend on it.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a plain instance and fills both Instance fields through ref, using the same
     * creational context.
     */
    public IdentityProviderManagerCreator create(CreationalContext ctx) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        instance.identityProviders = (Instance) ref(instance0, ctx);
        instance.augmentors = (Instance) ref(instance1, ctx);
        return instance;
    }

    /**
     * Ignores ctx and returns the shared proxy; the real instance is resolved inside the proxy on
     * each call.
     */
    public IdentityProviderManagerCreator get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new IdentityProviderManagerCreator_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }
}
