/*
 * Describes the request-scoped CurrentVertxRequest bean. create builds a plain instance with
 * nothing injected. get never returns that instance and hands out a client proxy instead.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(CurrentVertxRequest.class, Object.class);
    /**
     * Built on the first get and reused by every later call; volatile so that a proxy stored by
     * one thread is visible to others.
     */
    private volatile CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
    }

    public String getIdentifier() {
        return "5a0147b2c9e04c57046bea3294a745bebd1c9c7e";
    }

    public Object get() {
        // Returning the descriptor itself lets it be passed around as a Supplier of this bean.
        return this;
    }

    public CurrentVertxRequest create(CreationalContext ctx) {
        CurrentVertxRequest instance = new CurrentVertxRequest();
        return instance;
    }

    public CurrentVertxRequest get(CreationalContext ctx) {
        // Holds no per-request state, so one proxy serves all requests.
        if (proxy == null) {
            proxy = new CurrentVertxRequest_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }
}
