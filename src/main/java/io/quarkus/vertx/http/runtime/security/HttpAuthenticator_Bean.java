/*
 * Describes the application-scoped HttpAuthenticator. The constructor prepares three Instance
 * providers: one for authentication mechanisms and one for identity providers of any type
 * argument, both fed to the two-argument constructor, and one for the pathMatchingPolicy field.
 * create passes the first two to the constructor and then assigns the identity provider manager
 * and the policy Instance to fields. get hands callers a lazily built client proxy instead of the
 * instance.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class HttpAuthenticator_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(HttpAuthenticator.class, Object.class);
    private final Supplier identityProviderManager;
    private final Supplier instance0;
    private final Supplier instance1;
    private final Supplier instance2;
    /**
     * Built on the first get and reused by every later call.
     */
    private volatile HttpAuthenticator_ClientProxy proxy;

    public HttpAuthenticator_Bean(Supplier identityProviderManager) {
        this.identityProviderManager = identityProviderManager;
        // Index 0 binds this provider to the first Instance parameter of the two-argument
        // constructor; the index must match the parameter position.
        this.instance0 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HttpAuthenticationMechanism.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class), 0));
        // The wildcard argument makes the required type Instance<IdentityProvider<?>>, so identity
        // providers of any identity type qualify; index 1 is the second constructor parameter.
        this.instance1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance())),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class), 1));
        // Bound to the pathMatchingPolicy field rather than a parameter, hence position -1.
        this.instance2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, PathMatchingHttpSecurityPolicy.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy"), -1));
    }

    public String getIdentifier() {
        return "e5c53d50be9ed3c581fc01ff0a453b913b059065";
    }

    public Object get() {
        return this;
    }

    public HttpAuthenticator create(CreationalContext ctx) {
        HttpAuthenticator instance = new HttpAuthenticator((Instance) ref(instance0, ctx), (Instance) ref(instance1, ctx));
        // These fields are assigned only after the constructor returns, so the constructor cannot
        // rely on identityProviderManager or pathMatchingPolicy.
        instance.identityProviderManager = (IdentityProviderManager) ref(identityProviderManager, ctx);
        instance.pathMatchingPolicy = (Instance) ref(instance2, ctx);
        return instance;
    }

    public HttpAuthenticator get(CreationalContext ctx) {
        // The instance from create is never returned here; callers receive the proxy, which
        // fetches it from the application context.
        if (proxy == null) {
            proxy = new HttpAuthenticator_ClientProxy(this);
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
        return HttpAuthenticator.class;
    }
}
