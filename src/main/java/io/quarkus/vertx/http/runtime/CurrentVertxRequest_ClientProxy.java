/*
 * Stands in for CurrentVertxRequest, so one injected reference can be shared. Every getter and
 * setter is forwarded to the contextual instance that ClientProxies.getDelegate looks up for the
 * bean. arc_contextualInstance and arc_bean expose that instance and the descriptor.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    /**
     * Not cached: each forwarded call repeats the lookup, so reads and writes reach the instance
     * current at that moment.
     */
    private CurrentVertxRequest delegate() {
        return (CurrentVertxRequest) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public RoutingContext getCurrent() {
        return delegate().getCurrent();
    }

    public CurrentVertxRequest setCurrent(RoutingContext current) {
        // Returns what the delegate returns; if that is the delegate itself, callers receive the
        // real instance rather than this proxy.
        return delegate().setCurrent(current);
    }

    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    public Object getOtherHttpContextObject() {
        return delegate().getOtherHttpContextObject();
    }

    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        // The value is stored on the delegate, not on the proxy, whose own inherited fields stay
        // unused.
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
