/*
 * Describes the singleton HttpAuthorizer. create builds the instance from an Instance of
 * HttpSecurityPolicy passed to the constructor. It then fills the authenticator, identity provider
 * manager and authorization controller fields from their suppliers. get makes no proxy and asks
 * the singleton context for the instance; following the CDI context contract, that context calls
 * create through this descriptor when it holds none yet.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class HttpAuthorizer_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(HttpAuthorizer.class, Object.class);
    private final Supplier httpAuthenticator;
    private final Supplier identityProviderManager;
    private final Supplier controller;
    private final Supplier instance0;

    public HttpAuthorizer_Bean(Supplier httpAuthenticator, Supplier identityProviderManager, Supplier controller) {
        this.httpAuthenticator = httpAuthenticator;
        this.identityProviderManager = identityProviderManager;
        this.controller = controller;
        // Index 0 matches the single Instance parameter of the constructor, so every bean of type
        // HttpSecurityPolicy, including the path-matching policy, can be iterated from it.
        this.instance0 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HttpSecurityPolicy.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findConstructor(HttpAuthorizer.class, Instance.class), 0));
    }

    public String getIdentifier() {
        return "d6ca08dfc6f4f7cbdd1251093c425d2e2ef9060c";
    }

    public Object get() {
        return this;
    }

    public HttpAuthorizer create(CreationalContext ctx) {
        HttpAuthorizer instance = new HttpAuthorizer((Instance) ref(instance0, ctx));
        // These three fields are set after construction, so the constructor can use only the
        // policy Instance.
        instance.httpAuthenticator = (HttpAuthenticator) ref(httpAuthenticator, ctx);
        instance.identityProviderManager = (IdentityProviderManager) ref(identityProviderManager, ctx);
        instance.controller = (AuthorizationController) ref(controller, ctx);
        return instance;
    }

    public HttpAuthorizer get(CreationalContext ctx) {
        // The ctx argument is ignored; a new creational context owned by this descriptor is made
        // on each call.
        return (HttpAuthorizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpAuthorizer.class;
    }
}
