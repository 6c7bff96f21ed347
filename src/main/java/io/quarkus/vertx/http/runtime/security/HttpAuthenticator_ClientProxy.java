/*
 * Stands in for the application-scoped HttpAuthenticator. Each call to attemptAuthentication,
 * sendChallenge, getChallenge or getIdentityProviderManager is forwarded to the instance that
 * ClientProxies.getApplicationScopedDelegate returns for the bean. The context is captured once in
 * the constructor, and the instance is fetched from it again on every call.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

public class HttpAuthenticator_ClientProxy extends HttpAuthenticator implements ClientProxy {
    private final HttpAuthenticator_Bean bean;
    private final InjectableContext context;

    public HttpAuthenticator_ClientProxy(HttpAuthenticator_Bean bean) {
        this.bean = bean;
        // Looked up once, when the proxy is built; later calls reuse this context instead of
        // asking the container again.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private HttpAuthenticator delegate() {
        return (HttpAuthenticator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<SecurityIdentity> attemptAuthentication(RoutingContext routingContext) {
        // The returned Uni comes straight from the delegate, so subscription and completion behave
        // as the real authenticator defines them.
        return delegate().attemptAuthentication(routingContext);
    }

    public Uni<Boolean> sendChallenge(RoutingContext routingContext) {
        return delegate().sendChallenge(routingContext);
    }

    public Uni<ChallengeData> getChallenge(RoutingContext routingContext) {
        return delegate().getChallenge(routingContext);
    }

    /**
     * Package-private like the method it overrides, so it is reachable through the proxy only from
     * this package.
     */
    IdentityProviderManager getIdentityProviderManager() {
        return delegate().getIdentityProviderManager();
    }
}
